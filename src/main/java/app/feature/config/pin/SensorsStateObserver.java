/*
 * Each ConfigViewModel.UiState delivered here decides how the sensors apply button looks. Idle
 * restores the idle display, Loading shows progress, and Completed shows success and gives the
 * button a FinishSensorsAction for this fragment to run later. States other than these three
 * singletons, including null, change nothing.
 */
package app.feature.config.pin;

import app.config.screen.ConfigViewModel;
import app.ui.binding.FragmentConfigDetailSensorsBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the save state of the view model onto the sensors apply button, in the same way as
 * MotorTuningStateObserver.
 */
public final class SensorsStateObserver implements Observer {
    public final SensorsConfigFragment fragment;

    public SensorsStateObserver(SensorsConfigFragment sensorsConfigFragment) {
        this.fragment = sensorsConfigFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SensorsConfigFragment sensorsConfigFragment = this.fragment;
        ConfigViewModel.UiState uiState = (ConfigViewModel.UiState) obj;
        int i = SensorsConfigFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(sensorsConfigFragment, "this$0");
        // Matching uses Intrinsics.areEqual against each singleton INSTANCE, which returns false
        // for a null state.
        if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Idle.INSTANCE)) {
            FragmentConfigDetailSensorsBinding sliderBinding = sensorsConfigFragment.binding;
            if (sliderBinding != null) {
                sliderBinding.applyButton.showIdle();
            } else {
                // Each branch re-reads the binding and throws UninitializedPropertyAccessException
                // naming vb if it was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Loading.INSTANCE)) {
            FragmentConfigDetailSensorsBinding sliderBinding2 = sensorsConfigFragment.binding;
            if (sliderBinding2 != null) {
                sliderBinding2.applyButton.showLoading();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Completed.INSTANCE)) {
            FragmentConfigDetailSensorsBinding sliderBinding3 = sensorsConfigFragment.binding;
            if (sliderBinding3 != null) {
                // When FinishSensorsAction runs is decided by setSuccessWithDelayedAction, not by
                // this observer.
                sliderBinding3.applyButton.setSuccessWithDelayedAction(new FinishSensorsAction(sensorsConfigFragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
