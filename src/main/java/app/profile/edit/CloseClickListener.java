/*
 * Dismisses the address dialog it holds whenever the attached view is clicked.
 */
package app.profile.edit;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final EditAddressDialogFragment fragment;

    public CloseClickListener(EditAddressDialogFragment editAddressDialogFragment) {
        this.fragment = editAddressDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is held through its DialogFragment type, because dismiss() needs nothing
        // more; the clicked view is ignored.
        DialogFragment dialogFragment = this.fragment;
        int i = EditAddressDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
