package app.api.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Rewrites 204/205 responses so converters never meet a null body, which would otherwise fail for
 * endpoints declaring a response type.
 */
public class EmptyBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())
        return if (originalResponse.isSuccessful && (originalResponse.code == 204 || originalResponse.code == 205)) {
            // A 204/205 that still carries content is passed on as 200 so the body gets read; otherwise it gets an empty body
            if ((originalResponse.body?.contentLength() ?: -1L) > 0) {
                originalResponse.newBuilder().code(200).build()
            } else {
                // An unknown length (-1) or zero lands here, so the content is replaced by an
                // empty body.
                originalResponse.newBuilder().body("".toResponseBody("text/plain".toMediaType())).build()
            }
        } else originalResponse
    }
}
