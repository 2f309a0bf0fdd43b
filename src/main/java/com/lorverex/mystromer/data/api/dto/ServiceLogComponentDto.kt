/*
 * Holds one service log entry; every field is nullable and defaults to null.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json as q

/**
 * Not a data class, so instances compare by identity.
 */
@Keep
class ServiceLogComponentDto(
    @q(name = "note") val note: String? = null,
    @q(name = "created_on") val createdOnSeconds: Long? = null,
    @q(name = "title") val title: String? = null
)
