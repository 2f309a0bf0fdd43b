/*
 * Dismisses the chooser dialog fragment when the clicked view fires; the view argument is ignored,
 * so any view using this listener closes the same fragment.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
	public final BaseChooserDialogFragment fragment;

	public DismissClickListener(BaseChooserDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		androidx.fragment.app.DialogFragment this$0 = this.fragment;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.dismiss();
	}
}
