/*
 * Saves the auto power-off choice for one bike when the save button is clicked. It reads the
 * checked row of the options list, turns it into an on/off flag plus an AutoPowerOffTime, and
 * passes both to the view model's setAutoLock. The bike is the one captured when the view state
 * observer built this listener.
 */
package app.feature.config.setting;

import android.view.View;

import app.bike.Bike;

import com.lorverex.mystromer.domain.model.AutoPowerOffTime;

public final class AutoPowerOffClickListener implements View.OnClickListener {
    public final AutoPowerOffFragment fragment;
    public final Bike bike;

    public AutoPowerOffClickListener(AutoPowerOffFragment autoPowerOffFragment, Bike bike) {
        this.fragment = autoPowerOffFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        AutoPowerOffFragment fragment = this.fragment;
        Bike bike = this.bike;
        int companion = AutoPowerOffFragment.companion;
        // Hides any earlier error before the new request is sent.
        fragment.getBinding().errorLayout.root.setVisibility(View.GONE);
        int checkedItemPosition = fragment.getBinding().optionsList.getCheckedItemPosition();
        // The first list entry switches auto power-off off; the others follow AutoPowerOffTime's order
        if (checkedItemPosition == 0) {
            // Switching off still passes a time argument, and it is always THREE_MIN, whatever
            // time the bike had before.
            fragment.getViewModel().setAutoLock(bike, false, AutoPowerOffTime.THREE_MIN);
            return;
        }
        // Row N maps to the constant at ordinal N-1, so row 2 gives values()[1].
        AutoPowerOffTime time = AutoPowerOffTime.values()[checkedItemPosition - 1];
        fragment.getViewModel().setAutoLock(bike, true, time);
    }
}
