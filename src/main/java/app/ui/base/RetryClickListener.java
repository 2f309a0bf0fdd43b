package app.ui.base;

import android.content.DialogInterface;

/**
 * Dialog retry button listener that runs the optional callback.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
	public final c.x.b.a callback;

	public RetryClickListener(c.x.b.a callback) {
		this.callback = callback;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int index) {
		c.x.b.a callback = this.callback;
		// A null callback leaves the click without effect.
		if (callback != null) {
			callback.e();
		}
	}
}
