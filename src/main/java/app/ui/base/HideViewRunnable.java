/*
 * Sets the captured view to GONE when run, so it is hidden and takes no space in layout; running
 * it again changes nothing.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewRunnable implements Runnable {
	public final View errorLayout;

	public HideViewRunnable(View errorLayout) {
		this.errorLayout = errorLayout;
	}

	@Override // java.lang.Runnable
	public final void run() {
		View errorLayout = this.errorLayout;
		Intrinsics.checkNotNullParameter(errorLayout, "$errorLayout");
		errorLayout.setVisibility(View.GONE);
	}
}
