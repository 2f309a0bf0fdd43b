package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import b.f.a.q

/**
 * Entries map to lowercase "km" and "miles".
 */
@Keep
enum class DistanceUnitsDto {
    @q(name = "km") KM,
    @q(name = "miles") MILES
}
