/*
 * Closes the owning theft dialog on any click through DialogFragment.dismiss; the clicked view is
 * ignored, so one instance can serve several buttons.
 */
package app.theft;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final TheftDialog owner;

    public DismissClickListener(TheftDialog theftDialog) {
        this.owner = theftDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
