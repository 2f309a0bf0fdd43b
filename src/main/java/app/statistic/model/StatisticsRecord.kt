/*
 * One statistics row for a period and date that belongs to a group; the class is open so the
 * zero-distance record can extend it.
 */
package app.statistic.model

import app.bike.UnitSystem
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate

/**
 * Only the val parameters become properties; distanceUnit, timeInSeconds, energyInKWh, currentKm
 * and averageKm are accepted but not kept.
 */
open class StatisticsRecord(
    override val label: CharSequence,
    val sequence: CharSequence?,
    val duration: Duration,
    val distance: Double,
    distanceUnit: UnitSystem,
    override val grouping: StatisticsRecordGroup,
    timeInSeconds: Long,
    energyInKWh: Double,
    currentKm: Int,
    averageKm: Int,
    val resolution: StatisticResolution,
    val date: LocalDate,
) : StatisticsItem
