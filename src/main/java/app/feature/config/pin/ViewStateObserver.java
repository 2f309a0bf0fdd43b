/*
 * Renders every PinSettingViewModel state on the PIN screen. Idle clears the digit highlights. A
 * first input highlights the chosen digits. A second input does the same and switches the title,
 * submit text and info text to the confirmation step. Ready returns to the changePin title and
 * next label, shows the pinsAreNotEqual text, shakes the PIN container and clears the highlights.
 * Loading disables the button and the container and shows progress. Done shows success and hands
 * over FinishActivityAction.
 */
package app.feature.config.pin;

import android.view.animation.AnimationUtils;

import com.lorverex.mystromer.R;

import app.ui.binding.PinSettingBinding;

import androidx.lifecycle.Observer;

import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserver implements Observer {
    public final PinSettingFragment fragment;

    public ViewStateObserver(PinSettingFragment pinSettingFragment) {
        this.fragment = pinSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PinSettingFragment pinSettingFragment = this.fragment;
        PinSettingViewModel.PinSettingState pinSettingState = (PinSettingViewModel.PinSettingState) obj;
        int i = PinSettingFragment.INITIAL_PIN_INDEX;
        Objects.requireNonNull(pinSettingFragment);
        // Idle, Ready and Done are matched by equality with their singletons, while the input
        // states and Loading are matched by type; a null state matches nothing.
        if (Intrinsics.areEqual(pinSettingState, PinSettingViewModel.PinSettingState.Idle.INSTANCE)) {
            pinSettingFragment.clearPinHighlights();
        } else if (pinSettingState instanceof PinSettingViewModel.PinSettingState.PinFirstInput) {
            PinSettingViewModel.PinSettingState.PinFirstInput pinFirstInput = (PinSettingViewModel.PinSettingState.PinFirstInput) pinSettingState;
            // updatePinHighlight receives the set and the canContinue flag computed in
            // PinDigitClickListener; for example, three digits with mode 4 arrive with false.
            pinSettingFragment.updatePinHighlight(pinFirstInput.setToAddPin, pinFirstInput.canContinue);
        } else if (pinSettingState instanceof PinSettingViewModel.PinSettingState.PinSecondInput) {
            PinSettingViewModel.PinSettingState.PinSecondInput pinSecondInput = (PinSettingViewModel.PinSettingState.PinSecondInput) pinSettingState;
            LinkedHashSet<Integer> setToAddPin = pinSecondInput.setToAddPin;
            boolean canContinue = pinSecondInput.canContinue;
            // This branch runs again for each digit tap in the second step, so the title and texts
            // are set again each time.
            pinSettingFragment.setToolbarTitle(R.string.confirmPin);
            pinSettingFragment.updatePinHighlight(setToAddPin, canContinue);
            PinSettingBinding pinSettingBinding = pinSettingFragment.binding;
            if (pinSettingBinding != null) {
                // transmitNow replaces the first step's label here; the Ready branch puts next
                // back.
                pinSettingBinding.submitButton.setText(R.string.transmitNow);
                PinSettingBinding pinSettingBinding2 = pinSettingFragment.binding;
                if (pinSettingBinding2 != null) {
                    pinSettingBinding2.infoText.setText(pinSettingFragment.getString(R.string.pinInfoTextSecondStep));
                } else {
                    // Reached when the binding was never assigned; the call throws
                    // UninitializedPropertyAccessException naming vb.
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(pinSettingState, PinSettingViewModel.PinSettingState.Ready.INSTANCE)) {
            // Ready always sets the pinsAreNotEqual info text here, whatever state came before it.
            pinSettingFragment.setToolbarTitle(R.string.changePin);
            PinSettingBinding pinSettingBinding3 = pinSettingFragment.binding;
            if (pinSettingBinding3 != null) {
                pinSettingBinding3.infoText.setText(pinSettingFragment.getString(R.string.pinsAreNotEqual));
                PinSettingBinding pinSettingBinding4 = pinSettingFragment.binding;
                if (pinSettingBinding4 != null) {
                    pinSettingBinding4.submitButton.setText(R.string.next);
                    PinSettingBinding pinSettingBinding5 = pinSettingFragment.binding;
                    if (pinSettingBinding5 != null) {
                        // The shake animation is loaded with the fragment's current context, and
                        // the highlights are cleared after it starts.
                        pinSettingBinding5.pinContainer.startAnimation(AnimationUtils.loadAnimation(pinSettingFragment.getContext(), R.anim.shake));
                        pinSettingFragment.clearPinHighlights();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        } else if (pinSettingState instanceof PinSettingViewModel.PinSettingState.Loading) {
            PinSettingBinding pinSettingBinding6 = pinSettingFragment.binding;
            if (pinSettingBinding6 != null) {
                // The button is disabled before its loading display is shown, and the container
                // after that; SubmitErrorObserver sets all three back.
                pinSettingBinding6.submitButton.setEnabled(false);
                PinSettingBinding pinSettingBinding7 = pinSettingFragment.binding;
                if (pinSettingBinding7 != null) {
                    pinSettingBinding7.submitButton.showLoading();
                    PinSettingBinding pinSettingBinding8 = pinSettingFragment.binding;
                    if (pinSettingBinding8 != null) {
                        pinSettingBinding8.pinContainer.setEnabled(false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // Each binding read in this branch throws UninitializedPropertyAccessException naming
            // vb if the binding was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        } else if (Intrinsics.areEqual(pinSettingState, PinSettingViewModel.PinSettingState.Done.INSTANCE)) {
            PinSettingBinding pinSettingBinding9 = pinSettingFragment.binding;
            if (pinSettingBinding9 != null) {
                // Done passes FinishActivityAction to the button, and setSuccessWithDelayedAction
                // decides when it runs.
                pinSettingBinding9.submitButton.setSuccessWithDelayedAction(new FinishActivityAction(pinSettingFragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
