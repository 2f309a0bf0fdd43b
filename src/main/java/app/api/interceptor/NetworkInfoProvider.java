package app.api.interceptor;

import android.net.ConnectivityManager;

/**
 * Provider building a NetworkAvailabilityInterceptor from the connectivity manager.
 */
public final class NetworkInfoProvider implements i.a.a {
	public final i.a.a<ConnectivityManager> managerProvider;

	public NetworkInfoProvider(i.a.a<ConnectivityManager> provider) {
		this.managerProvider = provider;
	}

	@Override // i.a.a
	public Object get() {
		// A fresh interceptor and manager lookup happen per call.
		return new NetworkAvailabilityInterceptor(this.managerProvider.get());
	}
}
