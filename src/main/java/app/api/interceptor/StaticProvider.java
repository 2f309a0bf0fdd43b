package app.api.interceptor;

/**
 * Provider creating a new EmptyBodyInterceptor on every call.
 */
public final class StaticProvider implements i.a.a {
	@Override // i.a.a
	public Object get() {
		return new EmptyBodyInterceptor();
	}

	public static final class InstanceHolder {
		public static final StaticProvider INSTANCE = new StaticProvider();
	}
}
