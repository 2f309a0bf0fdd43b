/*
 * Observer that, for each Throwable delivered to it, switches the sensors screen's apply button
 * back to its idle display and changes nothing else.
 */
package app.feature.config.pin;

import app.ui.binding.FragmentConfigDetailSensorsBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SensorsErrorObserver implements Observer {
    public final SensorsConfigFragment fragment;

    public SensorsErrorObserver(SensorsConfigFragment sensorsConfigFragment) {
        this.fragment = sensorsConfigFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SensorsConfigFragment sensorsConfigFragment = this.fragment;
        Throwable th = (Throwable) obj;
        int i = SensorsConfigFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(sensorsConfigFragment, "this$0");
        FragmentConfigDetailSensorsBinding sliderBinding = sensorsConfigFragment.binding;
        if (sliderBinding != null) {
            sliderBinding.applyButton.showIdle();
        } else {
            // Reached when the fragment's binding was never assigned; the call throws
            // UninitializedPropertyAccessException naming vb, so the following throw is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
