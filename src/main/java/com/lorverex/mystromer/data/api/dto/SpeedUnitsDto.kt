/*
 * Speed unit enum in which jsonName repeats each constant's @q JSON string.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json as q

@Keep
enum class SpeedUnitsDto(val jsonName: String) {
    @q(name="kmh") KMH("kmh"),
    @q(name="mph") MPH("mph")
}
