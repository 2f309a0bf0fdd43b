/*
 * Distance unit enum whose @q annotations give each constant its JSON string.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json as q

@Keep
enum class DistanceUnitsDto {
    @q(name = "km") KM,
    @q(name = "miles") MILES
}
