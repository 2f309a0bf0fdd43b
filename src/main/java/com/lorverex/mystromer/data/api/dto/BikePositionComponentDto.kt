/*
 * Carries a bike's position fix and its two timestamps, and writes them onto a Bike through
 * mergeWithBike.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.bike.Bike
import org.threeten.bp.ZonedDateTime

@Keep
data class BikePositionComponentDto(
    var latitude: Double? = 0.0,

    var longitude: Double? = 0.0,

    val altitude: Double? = 0.0,

    val timets: ZonedDateTime? = null,

    val rcvts: ZonedDateTime? = null,

    val speed: Float? = 0.0f,
) {
    /**
     * Null values overwrite the bike's fields too; timets goes to timestamp and rcvts to
     * positionTimestamp.
     */
    fun mergeWithBike(bike: Bike) {
        bike.latitude = latitude
        bike.longitude = longitude
        bike.altitude = altitude
        bike.timestamp = timets
        bike.positionTimestamp = rcvts
        bike.positionSpeed = speed
    }
}
