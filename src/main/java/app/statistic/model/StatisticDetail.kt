/*
 * Holds the summary figures for one statistics period that ends at endDate; activeDays may be
 * null.
 */
package app.statistic.model

import app.bike.UnitSystem
import org.threeten.bp.LocalDate

data class StatisticDetail(
    val resolution: StatisticResolution,
    val currentKm: Double,
    val averageKm: Double,
    val recordKm: Double,
    val timeInSeconds: Long,
    val speedInKmH: Double,
    val energyInKWh: Double,
    val endDate: LocalDate,
    val activeDays: ActiveDays?,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and a copy starts
     * again at METRIC.
     */
    var distanceUnit = UnitSystem.METRIC
}
