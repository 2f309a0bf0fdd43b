package app.ui.base;

import android.view.View;

import reflect.k_2;

/**
 * Click listener that dismisses the chooser dialog fragment.
 */
public final class DismissClickListener implements View.OnClickListener {
	public final BaseChooserDialogFragment fragment;

	public DismissClickListener(BaseChooserDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		g.o.b.l_2 this$0 = this.fragment;
		int defaultStyle = BaseChooserDialogFragment.defaultStyle;
		k_2.e(this$0, "this$0");
		// Both flags are passed as false.
		this$0.P0(false, false);
	}
}
