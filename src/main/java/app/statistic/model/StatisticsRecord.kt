package app.statistic.model

import app.bike.UnitSystem
import org.threeten.bp.Duration as d
import org.threeten.bp.LocalDate as f_2

/**
 * Only some constructor arguments become properties; timeInSeconds, energy, unit and km values are
 * accepted but not stored.
 */
open class StatisticsRecord(
    override val label: CharSequence,
    val sequence: CharSequence?,
    val duration: d,
    val distance: Double,
    distanceUnit: UnitSystem,
    override val grouping: StatisticsRecordGroup,
    timeInSeconds: Long,
    energyInKWh: Double,
    currentKm: Int,
    averageKm: Int,
    val resolution: StatisticResolution,
    val date: f_2,
) : StatisticsItem
