/*
 * Receives a Throwable from an observed stream and resets the personal data dialog's save button.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import app.ui.binding.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver implements Observer {
    public final EditPersonalDataDialog fragment;

    public ErrorObserver(EditPersonalDataDialog editPersonalDataDialog) {
        this.fragment = editPersonalDataDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        EditPersonalDataDialog editPersonalDataDialog = this.fragment;
        Throwable th = (Throwable) obj;
        EditPersonalDataDialog.Companion companion = EditPersonalDataDialog.Companion;
        Intrinsics.checkNotNullParameter(editPersonalDataDialog, "this$0");
        ProfileEditBinding profileEditBinding = editPersonalDataDialog.binding;
        // Every error value leads to the same reset. A null binding throws
        // UninitializedPropertyAccessException for vb instead.
        if (profileEditBinding != null) {
            profileEditBinding.saveButton.reset();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
