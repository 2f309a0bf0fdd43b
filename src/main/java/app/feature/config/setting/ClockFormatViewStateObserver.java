/*
 * Fills the clock format screen from each bikes snapshot. It finds the selected bike, checks the
 * row at that bike's ClockFormat ordinal, and attaches a ClockFormatClickListener for that bike to
 * the save button. When no selected bike is returned, the list and button are left untouched.
 */
package app.feature.config.setting;

import android.widget.ListView;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.common.ViewStateUpdates;

import com.lorverex.mystromer.domain.model.ClockFormat;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ClockFormatViewStateObserver implements Observer {
    public final ClockFormatFragment fragment;

    public ClockFormatViewStateObserver(ClockFormatFragment clockFormatFragment) {
        this.fragment = clockFormatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        ClockFormatFragment fragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        ClockFormatFragment.Companion companion = ClockFormatFragment.companion;
        Objects.requireNonNull(fragment);
        // A null bike from the helper skips both the row update and the listener binding.
        Bike bike = ViewStateUpdates.selectedBike(new StringBuilder().append("ViewStateUpdate (bike "), bikesAndSelectedBike.selectedBikeId, " selected): ", bikesAndSelectedBike);
        if (bike != null) {
            ListView listView = fragment.getBinding().optionsList;
            ClockFormat clockFormat = bike.clockFormat;
            // A bike with no clock format gets row 0, the same row as the first ClockFormat
            // constant.
            listView.setItemChecked(clockFormat == null ? 0 : clockFormat.ordinal(), true);
            // Rebinding on every update keeps save tied to the latest bike object.
            fragment.getBinding().saveButton.setOnClickListener(new ClockFormatClickListener(fragment, bike));
        }
    }
}
