/*
 * Each get() fetches the AuthService from the injected provider at call time and wraps it in a new
 * interceptor; no instance is kept between calls.
 */
package app.api.interceptor;

import app.auth.AuthService;

/**
 * Provider building a OAuthTokenInterceptor around the auth service.
 */
public final class OAuthTokenInterceptorProvider implements javax.inject.Provider {
	public final javax.inject.Provider<AuthService> provider;

	public OAuthTokenInterceptorProvider(javax.inject.Provider<AuthService> provider) {
		this.provider = provider;
	}

	@Override // javax.inject.Provider
	public Object get() {
		return new OAuthTokenInterceptor(this.provider.get());
	}
}
