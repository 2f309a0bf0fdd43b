/*
 * Request body for unit and display preferences. Every field is nullable, but none has a default,
 * so each must be passed explicitly.
 */
package com.lorverex.mystromer.data.api.requests

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.lorverex.mystromer.data.api.dto.DistanceUnitsDto
import com.lorverex.mystromer.data.api.dto.SpeedUnitsDto
import com.lorverex.mystromer.domain.model.AutoPowerOffTime
import com.lorverex.mystromer.domain.model.ClockFormat
import com.lorverex.mystromer.domain.model.Language

/**
 * autoPowerOffTime goes out as its integer time only if AutoPowerOffTimeAdapter is registered with
 * Moshi. dateFormat stays a raw string.
 */
@Keep
data class UpdateUnitSettingsRequest(
    @Json(name = "auto_power_off_time")
    var autoPowerOffTime: AutoPowerOffTime?,
    @Json(name = "language")
    var language: Language?,
    @Json(name = "distance_unit")
    var distanceUnit: DistanceUnitsDto?,
    @Json(name = "speed_unit")
    var speedUnit: SpeedUnitsDto?,
    @Json(name = "clock_format")
    var clockFormat: ClockFormat?,
    @Json(name = "date_format")
    var dateFormat: String?,
    @Json(name = "auto_lock_mode")
    var autoLockMode: Boolean?,
)
