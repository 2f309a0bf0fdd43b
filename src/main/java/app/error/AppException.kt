/*
 * Defines a sealed tree of unchecked exceptions, so a when over AppException or AppExceptionBase
 * can be exhaustive. Only AppExceptionMessage, AppExceptionWrapper and AppExceptionDefault keep
 * the message given to them. Every other subclass passes null as the message to its superclass, so
 * getMessage returns null for it. All subclasses pass their cause on.
 */
package app.error

/**
 * Base class for the app's runtime exceptions.
 */
sealed class AppException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

    class AppExceptionMessage(message: String?, cause: Throwable?) :
        AppException(message, cause)

    class AppExceptionWrapper(message: String?, cause: Throwable?) :
        AppException(message, cause)

    /**
     * The message argument is accepted but discarded, so callers can pass one without it reaching
     * getMessage.
     */
    class AppExceptionSilent(message: String? = null, cause: Throwable? = null) :
        AppException(null, cause)

    class AppExceptionFallback(message: String? = null, cause: Throwable? = null) :
        AppException(null, cause)

    sealed class AppExceptionBase(message: String?, cause: Throwable?) :
        AppException(message, cause) {

        class AppExceptionDefault(
            message: String? = null,
            cause: Throwable? = null
        ) : AppExceptionBase(message, cause)

        class AppExceptionWithCause(
            message: String? = null,
            cause: Throwable? = null
        ) : AppExceptionBase(null, cause)

        /**
         * Even so, the cause is still forwarded to the superclass.
         */
        class AppExceptionWithoutCause(
            message: String? = null,
            cause: Throwable? = null
        ) : AppExceptionBase(null, cause)

        class AppExceptionWithoutMessage(
            message: String? = null,
            cause: Throwable? = null
        ) : AppExceptionBase(null, cause)

        /** A failed fetch of the bike list, of a bike's state or of its position. */
        class FetchBikesException(cause: Throwable? = null) : AppExceptionBase(null, cause)
        /**
         * Like its siblings, this class takes no message, so only the cause describes the failure.
         */
        class FetchBikeStateException(cause: Throwable? = null) : AppExceptionBase(null, cause)
        class FetchBikePositionException(cause: Throwable? = null) : AppExceptionBase(null, cause)
    }
}
