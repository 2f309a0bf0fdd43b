package app.ui.base;

import app.error.HttpException;

import reflect.k_2;

import g.q.e0;

/**
 * Routes errors: unauthorized responses log the user out, everything else is shown.
 */
public final class ErrorHandlingObserver implements e0 {
	public final ErrorHandler presenter;

	public ErrorHandlingObserver(ErrorHandler errorHandler) {
		this.presenter = errorHandler;
	}

	@Override // g.q.e0
	public final void a(Object value) {
		ErrorHandler this$0 = this.presenter;
		Throwable it = (Throwable) value;
		k_2.e(this$0, "this$0");
		// Unauthorized errors take precedence and are never shown as messages.
		if (it instanceof HttpException.UnauthorizedException) {
			this$0.activity.redirectToLogout();
		} else {
			k_2.d(it, "it");
			this$0.showError(it);
		}
	}
}
