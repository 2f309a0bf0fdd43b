/*
 * Drives the theft dialog's action button from emitted TheftState values: loading shows the
 * button's loading state, error its error state, and success its success state together with a
 * dismiss action for the dialog. Other states, and null, match no branch and change nothing.
 */
package app.theft;

import androidx.lifecycle.Observer;

import app.ui.binding.DialogfragmentTheftBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TheftStateObserver implements Observer {
    public final TheftDialog owner;

    public TheftStateObserver(TheftDialog theftDialog) {
        this.owner = theftDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        TheftDialog theftDialog = this.owner;
        TheftState theftState = (TheftState) obj;
        Intrinsics.checkNotNullParameter(theftDialog, "this$0");
        // States are matched by equality with each singleton INSTANCE, so the emitted object's
        // equals decides the branch, not instanceof.
        boolean isLoading = Intrinsics.areEqual(theftState, TheftState.LoadingState.INSTANCE);
        if (isLoading) {
            DialogfragmentTheftBinding imageActionBinding = theftDialog.vb;
            if (imageActionBinding != null) {
                imageActionBinding.actionButton.setLoading();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(theftState, TheftState.ErrorState.INSTANCE)) {
            DialogfragmentTheftBinding imageActionBinding2 = theftDialog.vb;
            if (imageActionBinding2 != null) {
                imageActionBinding2.actionButton.setError();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(theftState, TheftState.SuccessState.INSTANCE)) {
            DialogfragmentTheftBinding imageActionBinding3 = theftDialog.vb;
            if (imageActionBinding3 != null) {
                // A fresh DismissDialogAction holding this dialog is built for each success
                // emission and handed to the button to run later.
                imageActionBinding3.actionButton.setSuccessWithDelayedAction(new DismissDialogAction(theftDialog));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
