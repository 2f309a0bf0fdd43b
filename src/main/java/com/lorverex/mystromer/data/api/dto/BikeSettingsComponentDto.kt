/*
 * Holds a bike's settings as they appear in JSON, with every field nullable so that a missing key
 * reads as "no change". Two merge routines apply only the non-null values: one writes them onto a
 * Bike, and the other writes them onto another DTO of this type. Because a null never overwrites
 * anything, partial responses can be layered in any order, and the later non-null value wins. The
 * private extension properties at the end forward the names used in the first merge to the Bike's
 * own fields.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.bike.Bike
import app.bike.UnitSystem
import com.squareup.moshi.Json
import com.lorverex.mystromer.domain.model.AutoPowerOffTime
import com.lorverex.mystromer.domain.model.ClockFormat
import com.lorverex.mystromer.domain.model.Language
import org.threeten.bp.LocalDateTime

@Keep
data class BikeSettingsComponentDto(
    @Json(name = "nickname") var nickName: String? = null,
    @Json(name = "tuning_torque") var torque: Int? = null,
    @Json(name = "tuning_agility") var agility: Int? = null,
    @Json(name = "tuning_speed") var speed: Int? = null,
    @Json(name = "auto_power_off_time") var autoPowerOffTime: AutoPowerOffTime? = null,
    @Json(name = "language") var language: Language? = null,
    @Json(name = "distance_unit") var distanceUnit: DistanceUnitsDto? = null,
    @Json(name = "speed_unit") var speedUnit: SpeedUnitsDto? = null,
    @Json(name = "clock_format") var clockFormat: ClockFormat? = null,
    @Json(name = "date_format") var dateFormat: String? = null,
    @Json(name = "auto_lock_mode") var autoLockMode: Boolean? = null,
    @Json(name = "lock") var lock: Boolean? = null,
    @Json(name = "theft") var theft: Boolean? = null,
    @Json(name = "light_on") var lightOnMode: String? = null,
    @Json(name = "recup_level_user_offset") var recupLevelUserOffset: Int? = null,
    @Json(name = "user_torque_sensitivity") var userTorqueSensitivity: Int? = null,
    var latestSettingsUpdate: LocalDateTime? = null
){
    // Copies every non-null setting onto the bike; the speed unit is not carried over.
    fun mergeWithBike(bike: Bike) {

        // Each block is independent and reads only this DTO, so the order of these assignments
        // does not change the result.
        nickName?.let {
            bike.nickName = it
        }
        torque?.let {
            bike.torque = it
        }
        agility?.let {
            bike.agility = it
        }
        speed?.let {
            bike.speed = it
        }
        autoPowerOffTime?.let {
            bike.autoPowerOffTime = it
        }
        language?.let {
            bike.language = it
        }
        distanceUnit?.let {
            // Only KM maps to METRIC, and any other non-null distance unit becomes IMPERIAL; a
            // null distance unit leaves the bike's unit system untouched.
            bike.unitSystem = if (it == DistanceUnitsDto.KM) { UnitSystem.METRIC} else {UnitSystem.IMPERIAL}
        }
        clockFormat?.let {
            bike.clockFormat = it
        }

        dateFormat?.let {
            bike.dateFormat = it
        }

        autoLockMode?.let {
            bike.autoLockMode = it
        }

        lock?.let {
            bike.lock = it
        }
        theft?.let {
            bike.theft = it
        }

        lightOnMode?.let {
            bike.lightOnMode = it
        }

        recupLevelUserOffset?.let {
            bike.recupLevelUserOffset = it
        }
        userTorqueSensitivity?.let {
            bike.userTorqueSensitivity = it
        }

        latestSettingsUpdate?.let {
            bike.latestSettingsUpdate = it
        }

    }
    // Overwrites this DTO's settings with every non-null setting of the given one.
    fun mergeWithSettingsComponentResponse(bike: BikeSettingsComponentDto){
        // Despite its name, the parameter is another DTO, and its non-null values take priority.
        // Merging an all-null DTO changes nothing, and merging the same DTO twice gives the same
        // state as merging it once.
        bike.nickName?.let {
            nickName = it
        }
        bike.torque?.let {
            torque = it
        }
        bike.agility?.let {
            agility = it
        }
        bike.speed?.let {
            speed = it
        }
        bike.autoPowerOffTime?.let {
            autoPowerOffTime = it
        }
        bike.language?.let {
            language = it
        }
        bike.distanceUnit?.let {
            distanceUnit = it
        }
        // The speed unit is kept here, so it persists on the DTO even though it never reaches the
        // Bike.
        bike.speedUnit?.let {
            speedUnit = it
        }
        bike.clockFormat?.let {
            clockFormat = it
        }

        bike.dateFormat?.let {
            dateFormat = it
        }

        bike.autoLockMode?.let {
            autoLockMode = it
        }

        bike.lock?.let {
            lock = it
        }
        bike.theft?.let {
            theft = it
        }

        bike.lightOnMode?.let {
            lightOnMode = it
        }

        bike.recupLevelUserOffset?.let {
            recupLevelUserOffset = it
        }
        bike.userTorqueSensitivity?.let {
            userTorqueSensitivity = it
        }

        // An incoming null timestamp keeps the older one, so the stored time only changes when the
        // source supplies one.
        bike.latestSettingsUpdate?.let {
            latestSettingsUpdate = it
        }
    }
}

// The bike fields under the names the merge above writes.
private var Bike.speed: Int?
    get() = tuningSpeed
    set(value) { tuningSpeed = value }
/**
 * These extensions are private to this file, so callers elsewhere must use systemOfUnit, lockFlag
 * and theftFlag directly.
 */
private var Bike.unitSystem: UnitSystem?
    get() = systemOfUnit
    set(value) { systemOfUnit = value }
private var Bike.lock: Boolean?
    get() = lockFlag
    set(value) { lockFlag = value }
private var Bike.theft: Boolean?
    get() = theftFlag
    set(value) { theftFlag = value }
