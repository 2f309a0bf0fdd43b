package app.statistic.model

import app.bike.UnitSystem
import org.threeten.bp.Duration as d
import org.threeten.bp.LocalDate as f_2

/**
 * Placeholder record for a period with no activity; every measure is zero, and group averages skip
 * it.
 */
class ZeroStatisticsRecord(
    label: CharSequence,
    sequence: CharSequence?,
    distanceUnit: UnitSystem,
    grouping: StatisticsRecordGroup,
    resolution: StatisticResolution,
    date: f_2,
) : StatisticsRecord(
    label = label,
    sequence = sequence,
    duration = d.ZERO,
    distance = 0.0,
    distanceUnit = distanceUnit,
    grouping = grouping,
    timeInSeconds = 0,
    energyInKWh = 0.0,
    currentKm = 0,
    averageKm = 0,
    resolution = resolution,
    date = date
)
