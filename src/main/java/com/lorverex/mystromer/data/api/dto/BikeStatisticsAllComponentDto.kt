/*
 * Holds the aggregate ride totals and averages that Moshi reads from JSON keys such as total_km,
 * and turns them into the app's StatisticTotal model.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.statistic.model.StatisticTotal
import com.squareup.moshi.Json

@Keep
data class BikeStatisticsAllComponentDto(
    @Json(name = "total_km") val totalKm: Double,
    @Json(name = "average_km") val averageKm: Double,
    @Json(name = "total_sec") val totalSec: Long,
    @Json(name = "average_sec") val averageSec: Double,
    @Json(name = "total_wh") val totalWh: Int,
    @Json(name = "average_wh") val averageWh: Double,
    @Json(name = "kmh") val speedKmh: Double,
    @Json(name = "average_kmh") val averageSpeedKmh: Double,
    @Json(name = "active_days") val activeDays: Int,
    @Json(name = "average_days") val averageDays: Double,
) {
    fun toStatisticTotal(): StatisticTotal {
        // Arguments are positional, with all totals first and then all averages, unlike the
        // interleaved order above; several share the Double type, so a mismatch with
        // StatisticTotal's parameter order would compile but swap values.
        return StatisticTotal(
            totalKm,
            totalSec,
            totalWh,
            speedKmh,
            activeDays,
            averageKm,
            averageSec,
            averageWh,
            averageSpeedKmh,
            averageDays
        )
    }
}
