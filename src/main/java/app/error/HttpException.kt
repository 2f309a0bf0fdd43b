/*
 * Models HTTP failures as a sealed tree of IOException subclasses, split into client and server
 * error groups so callers can branch exhaustively or catch them as ordinary IO errors. Each leaf
 * keeps its message except ResponseFailedException, which passes null for both message and cause.
 * Among the leaf classes, only UnauthorizedException forwards its cause; every other leaf passes
 * null, so getCause returns null for it. The intermediate groups forward whatever cause their
 * leaves give them.
 */
package app.error

import java.io.IOException

sealed class HttpException(message: String?, cause: Throwable?) : IOException(message, cause) {
    /**
     * Mutable and null until a caller sets it; it is not part of getMessage, so it must be read
     * separately.
     */
    var detail: String? = null

    class RequestFailedException(
        message: String? = null,
        cause: Throwable? = null
    ) : HttpException(message, null)

    class UnknownHttpException(
        message: String? = null,
        cause: Throwable? = null
    ) : HttpException(message, null)

    /**
     * Both arguments are dropped, so getMessage and getCause always return null.
     */
    class ResponseFailedException(
        message: String? = null,
        cause: Throwable? = null
    ) : HttpException(null, null)

    // The status code is passed in but not stored.
    sealed class ClientErrorException(
        code: Int,
        message: String?,
        cause: Throwable?
    ) : HttpException(message, cause) {

        class BadRequestException(
            message: String? = null,
            cause: Throwable? = null
        ) : ClientErrorException(400, message, null)

        /**
         * Only leaf class whose cause survives, so getCause returns the cause passed in.
         */
        class UnauthorizedException(
            message: String? = null,
            cause: Throwable? = null
        ) : ClientErrorException(401, message, cause)

        class ForbiddenException(
            message: String? = null,
            cause: Throwable? = null
        ) : ClientErrorException(403, message, null)

        class NotFoundException(
            message: String? = null,
            cause: Throwable? = null
        ) : ClientErrorException(404, message, null)

        class ConflictException(
            message: String? = null,
            cause: Throwable? = null
        ) : ClientErrorException(409, message, null)
    }

    // The status code is passed in but not stored.
    sealed class ServerErrorException(
        code: Int,
        message: String?,
        cause: Throwable?
    ) : HttpException(message, cause) {

        class InternalServerErrorException(
            message: String? = null,
            cause: Throwable? = null
        ) : ServerErrorException(500, message, null)

        class ServiceUnavailableException(
            message: String? = null,
            cause: Throwable? = null
        ) : ServerErrorException(503, message, null)

        class GatewayTimeoutException(
            message: String? = null,
            cause: Throwable? = null
        ) : ServerErrorException(504, message, null)
    }
}
