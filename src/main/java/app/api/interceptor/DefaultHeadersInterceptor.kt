/*
 * Adds a fixed set of content-type, locale and client-platform headers to every outgoing request
 * before passing it down the chain.
 */
package app.api.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class DefaultHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val osVersion = Build.VERSION.SDK_INT
        val newRequest = originalRequest.newBuilder().run {
            addHeader("Accept", "application/json")
            // Language code plus a fixed region, e.g. a default locale language of "fr" sends
            // "fr-CH".
            addHeader("Accept-Language", Locale.getDefault().language + "-CH")
            addHeader("OsType", "Android")
            addHeader("OsVersion", osVersion.toString())
            addHeader("AppVersion", "3.0.2 (116)")
            build()
        }
        return chain.proceed(newRequest)
    }
}
