package app.error

/**
 * The nested errors under the top-level names the repositories import.
 */
typealias AppExceptionDefault = AppException.AppExceptionBase.AppExceptionDefault
/**
 * These are only new names, so catching an alias catches the nested type.
 */
typealias GatewayTimeoutException = HttpException.ServerErrorException.GatewayTimeoutException
typealias RequestFailedException = HttpException.RequestFailedException
