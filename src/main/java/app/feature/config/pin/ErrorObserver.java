/*
 * Observer that, for each Throwable delivered to it, switches the motor tuning fragment's action
 * button back to its idle display; nothing else on the screen changes.
 */
package app.feature.config.pin;

import app.ui.binding.FragmentConfigMotorTuningBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver implements Observer {
    public final MotorTuningFragment fragment;

    public ErrorObserver(MotorTuningFragment motorTuningFragment) {
        this.fragment = motorTuningFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MotorTuningFragment motorTuningFragment = this.fragment;
        Throwable th = (Throwable) obj;
        int i = MotorTuningFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(motorTuningFragment, "this$0");
        FragmentConfigMotorTuningBinding tabsSliderBinding = motorTuningFragment.binding;
        if (tabsSliderBinding != null) {
            tabsSliderBinding.actionButton.showIdle();
        } else {
            // The binding is read from the fragment on each call; if it was never assigned, this
            // throws UninitializedPropertyAccessException naming vb, so the throw after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
