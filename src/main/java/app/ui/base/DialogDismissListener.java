/*
 * On dismissal, clears the activity's dialog field so it no longer refers to the closed dialog;
 * the DialogInterface argument is never read.
 */
package app.ui.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
	public final BaseDialogActivity fragment;

	public DialogDismissListener(BaseDialogActivity activity) {
		this.fragment = activity;
	}

	@Override // android.content.DialogInterface.OnDismissListener
	public final void onDismiss(DialogInterface dialogInterface) {
		BaseDialogActivity this$0 = this.fragment;
		// A null activity throws here before the field is touched.
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.dialog = null;
	}
}
