/*
 * Holds one bike state record read from JSON and copies it onto an existing `Bike`. Each `@Json`
 * name maps a snake_case JSON key to a property. Most properties have constructor defaults, while
 * `tripTime`, `tripAverageSpeed` and `totalAverageSpeed` have none. `mergeWithBike` is the only
 * behaviour and moves every value across field by field.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.bike.Bike
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

@Keep
data class BikeStateComponentDto(

    @Json(name = "trip_time")
    var tripTime: Long?,
    @Json(name = "light_on")
    var lightOn: Int = 0,
    @Json(name = "average_energy_consumption")
    var averageEnergyConsumption: Int = 0,
    @Json(name = "lock_flag")
    var lockFlag: Boolean = false,
    @Json(name = "theft_flag")
    var theftFlag: Boolean = false,
    @Json(name = "trip_distance")
    var tripDistance: Double = 0.0,
    @Json(name = "atmospheric_pressure")
    var atmosphericPressure: Int = 0,
    @Json(name = "total_distance")
    var totalDistance: Double = 0.0,
    @Json(name = "total_time")
    var totalTime: Long = 0L,
    @Json(name = "average_speed_trip")
    var tripAverageSpeed: Double?,
    @Json(name = "average_speed_total")
    var totalAverageSpeed: Double?,
    @Json(name = "suiversion")
    var suiVersion: String = "",
    @Json(name = "battery_SOC")
    var batterySOC: Int = -1,
    @Json(name = "battery_health")
    var batteryHealth: Int = -1,
    @Json(name = "assistance_level")
    var assistanceLevel: Int = 0,
    @Json(name = "power_on_cycles")
    var powerOnCycles: Int = 0,
    @Json(name = "bike_speed")
    var bikeSpeed: Float = 0F,
    @Json(name = "total_energy_consumption")
    var totalEnergyConsumption: Long = 0L,
    @Json(name = "tntversion")
    var tntVersion: String = "",
    @Json(name = "rcvts")
    var rcvts: ZonedDateTime? = null,
    @Json(name = "battery_temp")
    var batteryTemperature: Double = 0.0,
    @Json(name = "motor_temp")
    var motorTemperature: Double = 0.0
) {
    // Overwrites each listed `Bike` field with no null or change check. A null `tripTime`, average
    // speed or `rcvts` therefore clears any value the bike held before. The call mutates the
    // passed `bike` and returns nothing.
    fun mergeWithBike(bike: Bike) {
        bike.tripTime = tripTime
        bike.lightOn = lightOn
        bike.averageEnergyConsumption = averageEnergyConsumption
        bike.lockFlag = lockFlag
        bike.theftFlag = theftFlag
        bike.tripDistance = tripDistance
        bike.atmosphericPressure = atmosphericPressure
        bike.totalDistance = totalDistance
        bike.totalTime = totalTime
        bike.tripAverageSpeed = tripAverageSpeed
        bike.totalAverageSpeed = totalAverageSpeed
        bike.suiVersion = suiVersion
        // The battery defaults of -1 are copied as they are, with no range check here.
        bike.batterySoc = batterySOC
        bike.batteryHealth = batteryHealth
        bike.assistanceLevel = assistanceLevel
        bike.powerOnCycles = powerOnCycles
        bike.bikeSpeed = bikeSpeed
        bike.totalEnergyConsumption = totalEnergyConsumption
        bike.tntVersion = tntVersion
        // `rcvts` is stored as `stateTimestamp`, so a missing timestamp leaves the bike with null.
        bike.stateTimestamp = rcvts
        bike.batteryTemperature = batteryTemperature
        bike.motorTemperature = motorTemperature
    }
}
