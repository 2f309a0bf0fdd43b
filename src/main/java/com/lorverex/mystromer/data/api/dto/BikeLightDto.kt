package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.bike.Bike
import com.squareup.moshi.Json

@Keep
data class BikeLightDto(
    @Json(name = "mode")
    val mode: BikeLightOption = BikeLightOption.OFF,
) {
    // The light mode is not copied onto the bike.
    fun mergeWithBike(bike: Bike) {
    }
}
