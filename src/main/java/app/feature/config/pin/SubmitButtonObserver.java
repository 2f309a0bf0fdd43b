/*
 * Rebinds the PIN submit button each time a new BikesAndSelectedBike value arrives, so that
 * PinSubmitClickListener always holds the most recently delivered selection.
 */
package app.feature.config.pin;

import app.bike.BikesAndSelectedBike;
import app.ui.binding.PinSettingBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitButtonObserver implements Observer {
    public final PinSettingFragment fragment;

    public SubmitButtonObserver(PinSettingFragment pinSettingFragment) {
        this.fragment = pinSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PinSettingFragment pinSettingFragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        int i = PinSettingFragment.INITIAL_PIN_INDEX;
        Intrinsics.checkNotNullParameter(pinSettingFragment, "this$0");
        PinSettingBinding pinSettingBinding = pinSettingFragment.binding;
        if (pinSettingBinding != null) {
            // Setting the listener replaces the previous one; until the first value arrives, no
            // listener from this observer is attached.
            pinSettingBinding.submitButton.setOnClickListener(new PinSubmitClickListener(pinSettingFragment, bikesAndSelectedBike));
        } else {
            // Reached when the binding was never assigned; the call throws
            // UninitializedPropertyAccessException naming vb.
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
