/*
 * Models an error body whose detail is a nullable list of strings.
 */
package com.lorverex.mystromer.data.api.interceptor

import androidx.annotation.Keep

@Keep
internal class ErrorList(
    val detail: List<String>?
)
