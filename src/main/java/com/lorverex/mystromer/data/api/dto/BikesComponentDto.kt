/*
 * Carries one bike's fields, mapped by Moshi from keys such as bikeid, into the app's Bike model,
 * either by overwriting an existing Bike in place or by building a new one.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.bike.Bike
import com.squareup.moshi.Json

@Keep
data class BikesComponentDto(
    @Json(name = "bikeid")
    var bikeId: Long = 0,
    @Json(name = "nickname")
    var nickName: String? = "",
    @Json(name = "biketype")
    var bikeType: String = "",
    @Json(name = "bikemodel")
    var bikeModel: String = "",
    @Json(name = "size")
    var bikeSize: String? = null,
    var color: String? = null,
    @Json(name = "hardware")
    var hardwareVersion: String = "DEFAULT_HARDWARE_VERSION"
) {
    /**
     * Copies every field onto the given Bike, so a null nickName, bikeSize or color here clears
     * that Bike's value; Bike properties not assigned here keep their values.
     */
    fun mergeWithBike(bike: Bike) {
        bike.bikeId = bikeId
        bike.nickName = nickName
        bike.bikeModel = bikeModel
        bike.bikeSize = bikeSize
        bike.bikeType = bikeType
        bike.color = color
        bike.hardwareVersion = hardwareVersion
    }

    fun toBike(): Bike {
        return Bike(
            bikeId = bikeId,
            nickName = nickName,
            bikeType = bikeType,
            bikeModel = bikeModel,
            bikeSize = bikeSize,
            color = color,
            hardwareVersion = hardwareVersion
        )
    }
}
