package app.api.interceptor;

import b.f.a.f0;

/**
 * Provider building an ErrorResponseInterceptor from the injected adapter.
 */
public final class AdapterProvider implements i.a.a {
	public final i.a.a<f0> provider;

	public AdapterProvider(i.a.a<f0> provider) {
		this.provider = provider;
	}

	@Override // i.a.a
	public Object get() {
		// The adapter provider is queried on each call.
		return new ErrorResponseInterceptor(this.provider.get());
	}
}
