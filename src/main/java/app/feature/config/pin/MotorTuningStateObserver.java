/*
 * Maps each ConfigViewModel.UiState delivered to it onto the motor tuning action button. Idle
 * shows the idle display, Loading shows the loading display, and Completed shows success and hands
 * the button a FinishMotorAction for this fragment to run later. Each state is matched by equality
 * against its singleton INSTANCE, so any other value leaves the button untouched.
 */
package app.feature.config.pin;

import app.config.screen.ConfigViewModel;
import app.ui.binding.FragmentConfigMotorTuningBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MotorTuningStateObserver implements Observer {
    public final MotorTuningFragment fragment;

    public MotorTuningStateObserver(MotorTuningFragment motorTuningFragment) {
        this.fragment = motorTuningFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MotorTuningFragment motorTuningFragment = this.fragment;
        ConfigViewModel.UiState uiState = (ConfigViewModel.UiState) obj;
        int i = MotorTuningFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(motorTuningFragment, "this$0");
        // Intrinsics.areEqual accepts null, so a null state matches none of the three branches and
        // is ignored.
        if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Idle.INSTANCE)) {
            FragmentConfigMotorTuningBinding tabsSliderBinding = motorTuningFragment.binding;
            if (tabsSliderBinding != null) {
                tabsSliderBinding.actionButton.showIdle();
            } else {
                // Each branch re-reads the binding and throws UninitializedPropertyAccessException
                // naming vb if it was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Loading.INSTANCE)) {
            FragmentConfigMotorTuningBinding tabsSliderBinding2 = motorTuningFragment.binding;
            if (tabsSliderBinding2 != null) {
                tabsSliderBinding2.actionButton.showLoading();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Completed.INSTANCE)) {
            FragmentConfigMotorTuningBinding tabsSliderBinding3 = motorTuningFragment.binding;
            if (tabsSliderBinding3 != null) {
                // The action isn't run here; when FinishMotorAction runs is decided by
                // setSuccessWithDelayedAction.
                tabsSliderBinding3.actionButton.setSuccessWithDelayedAction(new FinishMotorAction(motorTuningFragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
