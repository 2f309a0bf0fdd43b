/*
 * Carries an optional GDPR version, which defaults to null; the class is Serializable.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GdprDto(val version: String? = null)
    : Serializable
