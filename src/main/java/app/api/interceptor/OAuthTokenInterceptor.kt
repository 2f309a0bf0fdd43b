/*
 * Attaches a bearer Authorization header to each request. It blocks the calling OkHttp thread
 * until refreshAndGetAccessTokenIfExpired on the auth service returns a token.
 */
package app.api.interceptor

import app.auth.AuthService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class OAuthTokenInterceptor(private val lorverexAuthService: AuthService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequest = oldRequest.newBuilder().apply {
            runBlocking {
                val token = lorverexAuthService.refreshAndGetAccessTokenIfExpired()
                addHeader("Authorization", "Bearer $token")
            }
        }
        return chain.proceed(newRequest.build())
    }
}
