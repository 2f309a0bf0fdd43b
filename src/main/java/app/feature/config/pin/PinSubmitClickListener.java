/*
 * Handles the PIN submit button and drives the two-step entry in PinSettingViewModel. After the
 * first input it moves to a second input with an empty set and keeps the first digits as
 * firstInput. After the second input it passes both sets and the selected bike id to the view
 * model for confirmation. In any other state it reports an IllegalStateException through onError.
 * The hint layout is hidden on every click, before the state is checked.
 */
package app.feature.config.pin;

import app.bike.BikesAndSelectedBike;
import app.ui.binding.PinSettingBinding;

import android.view.View;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class PinSubmitClickListener implements View.OnClickListener {
    public final BikesAndSelectedBike bike;
    public final PinSettingFragment fragment;

    public PinSubmitClickListener(PinSettingFragment pinSettingFragment, BikesAndSelectedBike bikesAndSelectedBike) {
        this.fragment = pinSettingFragment;
        this.bike = bikesAndSelectedBike;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PinSettingFragment pinSettingFragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = this.bike;
        int i = PinSettingFragment.INITIAL_PIN_INDEX;
        Intrinsics.checkNotNullParameter(pinSettingFragment, "this$0");
        PinSettingBinding pinSettingBinding = pinSettingFragment.binding;
        if (pinSettingBinding != null) {
            pinSettingBinding.hintLayout.root.setVisibility(View.GONE);
            PinSettingViewModel viewModel = pinSettingFragment.getViewModel();
            // The id comes from the BikesAndSelectedBike captured when SubmitButtonObserver last
            // bound this listener, not from a fresh lookup.
            long bikeId = bikesAndSelectedBike.selectedBikeId;
            PinSettingViewModel.PinSettingState currentState = viewModel.state.getValue();
            if (currentState instanceof PinSettingViewModel.PinSettingState.PinFirstInput) {
                // canContinue starts as false because the new set is empty, which matches the size
                // rule PinDigitClickListener applies on each tap.
                viewModel.state.setValue(new PinSettingViewModel.PinSettingState.PinSecondInput(new LinkedHashSet(), ((PinSettingViewModel.PinSettingState.PinFirstInput) currentState).setToAddPin, false));
            } else if (currentState instanceof PinSettingViewModel.PinSettingState.PinSecondInput) {
                PinSettingViewModel.PinSettingState.PinSecondInput pinSecondInput = (PinSettingViewModel.PinSettingState.PinSecondInput) currentState;
                // This listener doesn't compare the two entries; confirmationButtonClicked
                // receives the stored first set and the current set.
                viewModel.confirmationButtonClicked(pinSecondInput.firstInput, pinSecondInput.setToAddPin, bikeId);
            } else {
                viewModel.onError(new IllegalStateException("This Operation is not supported!"));
            }
        } else {
            // Reached when the binding was never assigned, so none of the state handling above
            // runs.
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
