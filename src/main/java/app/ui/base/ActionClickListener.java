package app.ui.base;

import android.content.DialogInterface;

/**
 * Dialog button listener that runs the optional callback.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
	public final c.x.b.a callback;

	public ActionClickListener(c.x.b.a callback) {
		this.callback = callback;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int index) {
		c.x.b.a callback = this.callback;
		// A null callback makes the click do nothing beyond the dialog's own handling.
		if (callback != null) {
			callback.e();
		}
	}
}
