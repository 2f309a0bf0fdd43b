/*
 * Each get() builds a new ErrorResponseInterceptor with the Moshi instance the injected provider
 * returns at that call; nothing is cached here.
 */
package app.api.interceptor;

import com.squareup.moshi.Moshi;

public final class ErrorResponseInterceptorProvider implements javax.inject.Provider {
	public final javax.inject.Provider<Moshi> provider;

	public ErrorResponseInterceptorProvider(javax.inject.Provider<Moshi> provider) {
		this.provider = provider;
	}

	@Override // javax.inject.Provider
	public Object get() {
		return new ErrorResponseInterceptor(this.provider.get());
	}
}
