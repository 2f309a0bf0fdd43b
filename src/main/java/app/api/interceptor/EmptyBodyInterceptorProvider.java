/*
 * Each get() builds a fresh EmptyBodyInterceptor; InstanceHolder.INSTANCE holds a single shared
 * provider created on first access.
 */
package app.api.interceptor;

public final class EmptyBodyInterceptorProvider implements javax.inject.Provider {
	@Override // javax.inject.Provider
	public Object get() {
		return new EmptyBodyInterceptor();
	}

	public static final class InstanceHolder {
		public static final EmptyBodyInterceptorProvider INSTANCE = new EmptyBodyInterceptorProvider();
	}
}
