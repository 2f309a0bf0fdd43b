/*
 * Receives a Throwable from an observed stream and resets the contact dialog's submit button,
 * which the binding names loginButton.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import app.ui.binding.DialogContactProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSaveErrorObserver implements Observer {
    public final EditContactDialogFragment fragment;

    public ContactSaveErrorObserver(EditContactDialogFragment editContactDialogFragment) {
        this.fragment = editContactDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditContactDialogFragment editContactDialogFragment = this.fragment;
        Throwable th = (Throwable) obj;
        int i = EditContactDialogFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(editContactDialogFragment, "this$0");
        DialogContactProfileBinding loginBinding = editContactDialogFragment.binding;
        // A null binding throws UninitializedPropertyAccessException for vb and leaves the button
        // as it was. The throw null after it never runs.
        if (loginBinding != null) {
            loginBinding.loginButton.reset();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
