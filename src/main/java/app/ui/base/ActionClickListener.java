/*
 * Runs an optional callback when a dialog button is clicked, ignoring which dialog and which
 * button index fired the event.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {
	public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

	public ActionClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
		this.callback = callback;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int index) {
		kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
		// A null callback turns the click into a no-op rather than an error.
		if (callback != null) {
			callback.invoke();
		}
	}
}
