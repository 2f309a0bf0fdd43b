/*
 * Checks for an active network before every request. When none is found, it throws a
 * ResponseFailedException instead of proceeding down the chain.
 */
package app.api.interceptor

import android.net.ConnectivityManager
import android.os.Build
import app.error.HttpException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkAvailabilityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // From API 23 a network counts as connected as soon as it and its capabilities are
        // non-null; older versions use NetworkInfo's connected-or-connecting flag instead.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val connection = connectivityManager.getNetworkCapabilities(network)
            network != null && connection != null
        
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
        if (!isConnected) {
            throw HttpException.ResponseFailedException("No internet connection available")
        }
        val request = chain.request()
        return chain.proceed(request)
    }
}
