package app.ui.base

import android.content.Context
import app.error.HttpException
import app.ui.ErrorDto
import com.lorverex.mystromer.R
import java.io.IOException

/**
 * Title and text shown for a failure: no connection (the offline check or any other I/O failure),
 * a server error, a refused request (with the server's detail when it gave one), or anything else.
 */
fun createErrorDto(t: Throwable, context: Context): ErrorDto = when (t) {
    is HttpException.ServerErrorException ->
        ErrorDto(context.getString(R.string.error_server_title), context.getString(R.string.error_500_text))
    is HttpException.ResponseFailedException ->
        ErrorDto(context.getString(R.string.error_connection_title), context.getString(R.string.error_connection_text))
    is HttpException ->
        ErrorDto(context.getString(R.string.error_request_title), t.detail ?: context.getString(R.string.error_request_text))
    is IOException ->
        ErrorDto(context.getString(R.string.error_connection_title), context.getString(R.string.error_connection_text))
    else ->
        ErrorDto(context.getString(R.string.error_generic_title), context.getString(R.string.error_generic_text))
}
