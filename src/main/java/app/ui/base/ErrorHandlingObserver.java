/*
 * Routes each Throwable it observes: an unauthorized HTTP error makes the handler's activity
 * redirect to logout, and any other error goes to the handler's showError.
 */
package app.ui.base;

import app.error.HttpException;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ErrorHandlingObserver implements Observer {
	public final ErrorHandler presenter;

	public ErrorHandlingObserver(ErrorHandler errorHandler) {
		this.presenter = errorHandler;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		ErrorHandler this$0 = this.presenter;
		Throwable it = (Throwable) value;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		if (it instanceof HttpException.ClientErrorException.UnauthorizedException) {
			this$0.activity.redirectToLogout();
		} else {
			// A null value skips the unauthorized branch and throws here instead of reaching
			// showError.
			Intrinsics.checkNotNullExpressionValue(it, "it");
			this$0.showError(it);
		}
	}
}
