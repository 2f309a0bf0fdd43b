/*
 * Drives the contact dialog's loginButton from save ViewState values. Error resets the button,
 * Loading shows progress, and Success shows success and schedules ContactDismissTask after one
 * second. Any value other than these three singletons, null included, changes nothing. A null
 * binding in any handled branch throws UninitializedPropertyAccessException for vb.
 */
package app.profile.edit;

import java.util.Timer;

import androidx.lifecycle.Observer;

import app.ui.binding.DialogContactProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSaveStateObserver implements Observer {
    public final EditContactDialogFragment fragment;

    public ContactSaveStateObserver(EditContactDialogFragment editContactDialogFragment) {
        this.fragment = editContactDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditContactDialogFragment editContactDialogFragment = this.fragment;
        // The cast needs a ViewState or null; any other type throws ClassCastException before any
        // comparison.
        ViewState viewState = (ViewState) obj;
        int i = EditContactDialogFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(editContactDialogFragment, "this$0");
        if (Intrinsics.areEqual(viewState, ViewState.Error.INSTANCE)) {
            DialogContactProfileBinding loginBinding = editContactDialogFragment.binding;
            if (loginBinding != null) {
                loginBinding.loginButton.reset();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(viewState, ViewState.Loading.INSTANCE)) {
            DialogContactProfileBinding loginBinding2 = editContactDialogFragment.binding;
            if (loginBinding2 != null) {
                loginBinding2.loginButton.showProgress();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(viewState, ViewState.Success.INSTANCE)) {
            DialogContactProfileBinding loginBinding3 = editContactDialogFragment.binding;
            if (loginBinding3 != null) {
                loginBinding3.loginButton.showSuccess();
                // Every Success starts a new non-daemon Timer, and each one runs its task on a
                // background thread 1000 ms later. Two Success values therefore schedule two
                // tasks.
                new Timer("delayedDismissal", false).schedule(new ContactDismissTask(editContactDialogFragment), 1000L);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
