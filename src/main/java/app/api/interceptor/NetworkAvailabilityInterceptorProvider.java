/*
 * Each get() asks the injected provider for a ConnectivityManager and wraps it in a new
 * NetworkAvailabilityInterceptor, so no manager or interceptor is kept between calls.
 */
package app.api.interceptor;

import android.net.ConnectivityManager;

public final class NetworkAvailabilityInterceptorProvider implements javax.inject.Provider {
	public final javax.inject.Provider<ConnectivityManager> managerProvider;

	public NetworkAvailabilityInterceptorProvider(javax.inject.Provider<ConnectivityManager> provider) {
		this.managerProvider = provider;
	}

	@Override // javax.inject.Provider
	public Object get() {
		return new NetworkAvailabilityInterceptor(this.managerProvider.get());
	}
}
