/*
 * A placeholder record for a period with nothing recorded: duration, distance, time, energy and
 * both kilometre counts are fixed at zero, and StatisticsRecordGroup.averageDistance leaves such
 * records out of its average.
 */
package app.statistic.model

import app.bike.UnitSystem
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate

class ZeroStatisticsRecord(
    label: CharSequence,
    sequence: CharSequence?,
    distanceUnit: UnitSystem,
    grouping: StatisticsRecordGroup,
    resolution: StatisticResolution,
    date: LocalDate,
) : StatisticsRecord(
    label = label,
    sequence = sequence,
    duration = Duration.ZERO,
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
