package app.theft;

import androidx.lifecycle.Observer;

import app.ui.binding.DialogfragmentTheftBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that reacts to any emitted throwable by setting the action button to its error state.
 * The throwable itself is never read.
 */
public final class TheftErrorObserver implements Observer {
    public final TheftDialog owner;

    public TheftErrorObserver(TheftDialog theftDialog) {
        this.owner = theftDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        TheftDialog theftDialog = this.owner;
        Intrinsics.checkNotNullParameter(theftDialog, "this$0");
        DialogfragmentTheftBinding imageActionBinding = theftDialog.vb;
        if (imageActionBinding != null) {
            imageActionBinding.actionButton.showError();
        } else {
            // The binding must exist when an error arrives; otherwise this throws an
            // uninitialized-property error.
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
