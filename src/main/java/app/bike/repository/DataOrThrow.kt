package app.bike.repository

import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse

/**
 * getDataOrThrow() read as a property, the form the repositories use.
 */
internal val <T> LorverexAPIResponse<T>.dataOrThrow: T get() = getDataOrThrow()
