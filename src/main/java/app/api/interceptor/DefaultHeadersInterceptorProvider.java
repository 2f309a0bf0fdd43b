/*
 * Returns a new DefaultHeadersInterceptor on every get() call; InstanceHolder.INSTANCE is one
 * shared provider, created when first accessed.
 */
package app.api.interceptor;

public final class DefaultHeadersInterceptorProvider implements javax.inject.Provider {
	@Override // javax.inject.Provider
	public Object get() {
		return new DefaultHeadersInterceptor();
	}

	public static final class InstanceHolder {
		public static final DefaultHeadersInterceptorProvider INSTANCE = new DefaultHeadersInterceptorProvider();
	}
}
