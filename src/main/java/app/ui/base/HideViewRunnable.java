package app.ui.base;

import android.view.View;

import reflect.k_2;
import reflect.x;

/**
 * Hides the held error layout when run.
 */
public final class HideViewRunnable implements Runnable {
	public final x errorLayout;

	public HideViewRunnable(x errorLayout) {
		this.errorLayout = errorLayout;
	}

	@Override // java.lang.Runnable
	public final void run() {
		x errorLayout = this.errorLayout;
		k_2.e(errorLayout, "$errorLayout");
		((View) errorLayout.g).setVisibility(8);
	}
}
