/*
 * Hides the fragment's loading view whenever the observed value changes; the value itself is never
 * read, so null or any error type has the same effect.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ErrorObserver implements Observer {
	public final BaseChooserDialogFragment fragment;

	public ErrorObserver(BaseChooserDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		BaseChooserDialogFragment this$0 = this.fragment;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.getBinding().loadingView.hide();
	}
}
