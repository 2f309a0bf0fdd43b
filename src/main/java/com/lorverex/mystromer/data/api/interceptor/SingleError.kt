/*
 * Models an error body whose detail is one nullable string.
 */
package com.lorverex.mystromer.data.api.interceptor

import androidx.annotation.Keep

@Keep
internal class SingleError(
    val detail: String?
)
