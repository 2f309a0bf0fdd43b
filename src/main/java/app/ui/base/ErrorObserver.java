package app.ui.base;

import reflect.k_2;

import g.q.e0;

/**
 * On an error value, hides the fragment's loading view.
 */
public final class ErrorObserver implements e0 {
	public final BaseChooserDialogFragment fragment;

	public ErrorObserver(BaseChooserDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override // g.q.e0
	public final void a(Object value) {
		BaseChooserDialogFragment this$0 = this.fragment;
		// The error itself is not used; any error only ends loading.
		Throwable error = (Throwable) value;
		int defaultStyle = BaseChooserDialogFragment.defaultStyle;
		k_2.e(this$0, "this$0");
		this$0.getBinding().loadingView.hide();
	}
}
