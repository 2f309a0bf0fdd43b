/*
 * Turns every response whose code is outside 200 to 299 into a thrown HttpException. The status
 * code picks the subclass, and the raw body text is passed to it. A detail message is taken from
 * the body when it parses as a single error, or else as an error list. Responses with codes from
 * 200 to 299 are returned untouched.
 */
package app.api.interceptor

import app.error.HttpException
import com.squareup.moshi.Moshi
import com.lorverex.mystromer.data.api.interceptor.ErrorList
import com.lorverex.mystromer.data.api.interceptor.SingleError
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

class ErrorResponseInterceptor(private val moshi: Moshi) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val originalResponse: Response = chain.proceed(original)
        if (!originalResponse.isSuccessful) {
            // The body is read in full here, so it cannot be read again later; it is null when the
            // response has no body.
            val errorBody = originalResponse.body?.string()
            var errorMessage: String? = null
            // Codes without their own branch, such as 502 or 429, fall back to
            // RequestFailedException.
            val baseException = when (originalResponse.code) {
                HttpURLConnection.HTTP_BAD_REQUEST -> HttpException.ClientErrorException.BadRequestException(errorBody)
                HttpURLConnection.HTTP_UNAUTHORIZED -> HttpException.ClientErrorException.UnauthorizedException(
                    errorBody
                )

                HttpURLConnection.HTTP_FORBIDDEN -> HttpException.ClientErrorException.ForbiddenException(
                    errorBody
                )

                HttpURLConnection.HTTP_NOT_FOUND -> HttpException.ClientErrorException.NotFoundException(
                    errorBody
                )

                HttpURLConnection.HTTP_CONFLICT -> HttpException.ClientErrorException.ConflictException(
                    errorBody
                )

                HttpURLConnection.HTTP_INTERNAL_ERROR -> HttpException.ServerErrorException.InternalServerErrorException(
                    errorBody
                )

                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> HttpException.ServerErrorException.GatewayTimeoutException(
                    errorBody
                )

                HttpURLConnection.HTTP_UNAVAILABLE -> HttpException.ServerErrorException.ServiceUnavailableException(
                    errorBody
                )

                else -> HttpException.RequestFailedException(errorBody)
            }
            if (errorBody != null) {
                moshi.adapter(SingleError::class.java).apply {
                    // Parse failures are caught, so a body that is not JSON just leaves detail
                    // null and moves on to the list format.
                    val detail = kotlin.runCatching {
                        fromJson(errorBody)?.detail
                    }.getOrNull()
                    if (detail == null) {
                        val errorListAdapter = moshi.adapter(ErrorList::class.java)
                        val errorDetails = kotlin.runCatching {
                            // Each entry of the list's detail goes on its own line, so two entries
                            // give a two-line message.
                            errorListAdapter.fromJson(errorBody)?.detail?.joinToString(
                                separator = "\n"
                            )
                        }.getOrNull()
                        if (errorDetails != null) {
                            errorMessage = errorDetails
                        }
                    } else {
                        errorMessage = detail
                    }
                }
            }
            // errorMessage stays null when the body is missing or matches neither shape, so detail
            // is then null too.
            baseException.apply {
                this.detail = errorMessage
            }

            throw baseException
        }
        return originalResponse
    }
}
