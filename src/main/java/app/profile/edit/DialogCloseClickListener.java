/*
 * Dismisses the contact dialog it holds on any click of the view it is attached to.
 */
package app.profile.edit;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final EditContactDialogFragment fragment;

    public DialogCloseClickListener(EditContactDialogFragment editContactDialogFragment) {
        this.fragment = editContactDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is held as a DialogFragment because dismiss() is all this listener needs;
        // the clicked view is not consulted.
        DialogFragment dialogFragment = this.fragment;
        int i = EditContactDialogFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
