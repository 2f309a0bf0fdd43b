/*
 * Puts the nickname save button back to idle whenever an error is posted. The Throwable is cast
 * but not shown or inspected here.
 */
package app.feature.config.setting;

import app.ui.binding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class NicknameErrorObserver implements Observer {
    public final NicknameFragment fragment;

    public NicknameErrorObserver(NicknameFragment nicknameFragment) {
        this.fragment = nicknameFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        NicknameFragment fragment = this.fragment;
        Throwable error = (Throwable) obj;
        int companion = NicknameFragment.companion;
        FormBinding formBinding = fragment.binding;
        // A null binding throws the uninitialized-property exception instead of updating the
        // button.
        if (formBinding != null) {
            formBinding.saveButton.showIdle();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
