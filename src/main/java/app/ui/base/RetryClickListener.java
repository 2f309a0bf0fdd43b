/*
 * Invokes an optional callback on a dialog button click; the dialog and the clicked button index
 * are not passed on.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
	public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

	public RetryClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
		this.callback = callback;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int index) {
		kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
		// With no callback the click does nothing, so the dialog's own click handling still
		// applies.
		if (callback != null) {
			callback.invoke();
		}
	}
}
