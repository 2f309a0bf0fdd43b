/*
 * Request body that carries the integer speed, torque and agility values under tuning_-prefixed
 * JSON keys.
 */
package com.lorverex.mystromer.data.api.requests

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UpdateMotorTuningSettingsRequest(
    @Json(name = "tuning_speed")
    var speed: Int,
    @Json(name = "tuning_torque")
    var torque: Int,
    @Json(name = "tuning_agility")
    var agility: Int,
)
