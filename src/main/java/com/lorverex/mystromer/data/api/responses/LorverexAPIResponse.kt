/*
 * Wraps a decoded API reply whose `result` status decides whether the `data` payload is handed
 * out. getData quietly yields null for anything but OK, while getDataOrThrow turns each failure
 * status into an app exception type, so callers can branch on the exception class.
 */
package com.lorverex.mystromer.data.api.responses

import androidx.annotation.Keep
import app.error.AppException
import app.error.HttpException
import com.squareup.moshi.Json as q

@Keep
class LorverexAPIResponse<T>(
    @q(name = "result")
    val result: com.lorverex.mystromer.data.api.dto.LorverexApiResult,
    @q(name = "data")
    private val dataValue: T? = null,
) {
    /**
     * Only OK releases the payload; a status that getDataOrThrow's else branch treats as success
     * still yields null here.
     */
    fun getData() = if (result == com.lorverex.mystromer.data.api.dto.LorverexApiResult.OK) dataValue else null

    fun getDataOrThrow(): T {
        return when (result) {
            // An OK reply whose data is missing or null counts as malformed and throws rather than
            // returning null.
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.OK -> dataValue ?: throw IllegalStateException("Expected a not-null result")
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.GatewayTimeout -> throw HttpException.ServerErrorException.GatewayTimeoutException()
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.Error,
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.Failed,
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.RuntimeError,
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.TimeoutSimulation -> throw HttpException.ServerErrorException.InternalServerErrorException()
            // Both token statuses surface as the same bad-request exception, so callers cannot
            // tell them apart by type.
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.ExpiredToken,
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.NotAuthorized -> throw HttpException.ClientErrorException.BadRequestException()
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.InternalInvalidBinding -> throw HttpException.UnknownHttpException()
            com.lorverex.mystromer.data.api.dto.LorverexApiResult.Unknown -> throw AppException.AppExceptionBase.AppExceptionWithCause("Lorverex api result: $result is not registered in the class LorverexApiResult")
            // The remaining result is a success as well and carries data
            else -> dataValue ?: throw IllegalStateException("Expected a not-null result")
        }
    }
}
