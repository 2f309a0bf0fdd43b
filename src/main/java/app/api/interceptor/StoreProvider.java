package app.api.interceptor;

import app.mobile.core.domain.auth.AuthService;

/**
 * Provider building a BearerTokenInterceptor around the auth service.
 */
public final class StoreProvider implements i.a.a {
	public final i.a.a<AuthService> provider;

	public StoreProvider(i.a.a<AuthService> provider) {
		this.provider = provider;
	}

	@Override // i.a.a
	public Object get() {
		// The auth service is obtained per call.
		return new BearerTokenInterceptor(this.provider.get());
	}
}
