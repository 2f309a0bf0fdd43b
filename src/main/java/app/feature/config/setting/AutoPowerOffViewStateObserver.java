/*
 * Fills the auto power-off screen from each new bikes snapshot. It looks up the selected bike and
 * checks the list row for that bike's auto-lock setting. It then attaches a new
 * AutoPowerOffClickListener for that bike to the save button. Row 0 means off and later rows
 * follow AutoPowerOffTime's order, the mapping the click listener reverses. If no selected bike
 * comes back, nothing on the screen changes.
 */
package app.feature.config.setting;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.common.ViewStateUpdates;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.domain.model.AutoPowerOffTime;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class AutoPowerOffViewStateObserver implements Observer {
    public final AutoPowerOffFragment fragment;

    public AutoPowerOffViewStateObserver(AutoPowerOffFragment autoPowerOffFragment) {
        this.fragment = autoPowerOffFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        AutoPowerOffFragment fragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        int companion = AutoPowerOffFragment.companion;
        Objects.requireNonNull(fragment);
        // The helper gets a message prefix, the selected id and the snapshot; a null result skips
        // every update below.
        Bike bike = ViewStateUpdates.selectedBike(new StringBuilder().append("ViewStateUpdate (bike "), bikesAndSelectedBike.selectedBikeId, " selected): ", bikesAndSelectedBike);
        if (bike != null) {
            int position = 0;
            // Only an explicit TRUE selects a time row; FALSE or null both check row 0.
            if (Intrinsics.areEqual(bike.autoLockMode, Boolean.TRUE)) {
                AutoPowerOffTime autoPowerOffTime = bike.autoPowerOffTime;
                Integer ordinal = autoPowerOffTime == null ? null : Integer.valueOf(autoPowerOffTime.ordinal());
                // Position 0 is the "off" entry, so the times start at 1
                if (ordinal != null) {
                    // For example, ordinal 2 gives row 3. With auto-lock on and no time set,
                    // position stays 0, so the off row is checked.
                    position = ordinal.intValue() + 1;
                }
                fragment.getBinding().optionsList.setItemChecked(position, true);
            } else {
                fragment.getBinding().optionsList.setItemChecked(0, true);
            }
            // The listener is replaced on each update, so save acts on the newest bike object.
            fragment.getBinding().saveButton.setOnClickListener(new AutoPowerOffClickListener(fragment, bike));
        }
    }
}
