/*
 * On each delivered Throwable, lifts the lock that ViewStateObserver puts on the PIN screen for
 * the Loading state. The submit button is enabled and shown idle, and the PIN container is enabled
 * again. These are the same three properties the Loading branch changes, set back the other way.
 */
package app.feature.config.pin;

import app.ui.binding.PinSettingBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitErrorObserver implements Observer {
    public final PinSettingFragment fragment;

    public SubmitErrorObserver(PinSettingFragment pinSettingFragment) {
        this.fragment = pinSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PinSettingFragment pinSettingFragment = this.fragment;
        Throwable th = (Throwable) obj;
        // This is the only observer here without an explicit this$0 check, so the binding field is
        // read directly.
        PinSettingBinding pinSettingBinding = pinSettingFragment.binding;
        if (pinSettingBinding != null) {
            // The button is enabled before its display is switched to idle, and then the container
            // is enabled.
            pinSettingBinding.submitButton.setEnabled(true);
            PinSettingBinding pinSettingBinding2 = pinSettingFragment.binding;
            if (pinSettingBinding2 != null) {
                pinSettingBinding2.submitButton.showIdle();
                PinSettingBinding pinSettingBinding3 = pinSettingFragment.binding;
                if (pinSettingBinding3 != null) {
                    pinSettingBinding3.pinContainer.setEnabled(true);
                } else {
                    // Each binding read throws UninitializedPropertyAccessException naming vb if
                    // the binding was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
