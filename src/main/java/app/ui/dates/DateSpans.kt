/*
 * Holds the period arithmetic for statistics charts: for each resolution it keeps a look-back
 * length and a bucket length, aligns dates to period starts, and lists bucket start dates. dates
 * aligns its date with startOf at resolution.next(), then steps forward one span per bucket.
 * Lookups throw IllegalStateException for a resolution missing from either map.
 */
package app.ui.dates

import app.statistic.model.StatisticResolution
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

/** The name callers use for DateSpans. */
typealias StatisticsUtil = DateSpans

object DateSpans {

    /**
     * How far back each resolution reaches, e.g. 12 weeks for WEEKS; spans gives the length of one
     * bucket.
     */
    val offsets = mapOf(
        StatisticResolution.TODAY to Period.ofDays(30),
        StatisticResolution.DAYS to Period.ofDays(30),
        StatisticResolution.WEEKS to Period.ofWeeks(12),
        StatisticResolution.MONTHS to Period.of(0, 12, 0),
        StatisticResolution.YEARS to Period.of(10, 0, 0)
    )
    val spans = mapOf(
        StatisticResolution.TODAY to Period.ofDays(1),
        StatisticResolution.DAYS to Period.ofDays(1),
        StatisticResolution.WEEKS to Period.ofWeeks(1),
        StatisticResolution.MONTHS to Period.of(0, 1, 0),
        StatisticResolution.YEARS to Period.of(1, 0, 0)
    )

    fun getOffset(resolution: StatisticResolution): Period {
        return offsets[resolution]
            ?: error("Missing offsets entry for $resolution in $offsets")
    }

    fun getSpan(resolution: StatisticResolution): Period {
        return spans[resolution]
            ?: error("Missing span entry for $resolution in $spans")
    }

    fun offset(resolution: StatisticResolution): Period = getOffset(resolution)

    fun span(resolution: StatisticResolution): Period = getSpan(resolution)

    fun advance(from: LocalDate, resolution: StatisticResolution): LocalDate = from.plus(getSpan(resolution))

    fun startOf(date: LocalDate, resolution: StatisticResolution): LocalDate {
        return when (resolution) {
            StatisticResolution.TODAY, StatisticResolution.DAYS -> date
            // Moves back to Monday unless the date already is one, e.g. Sunday 12 May 2024 gives 6
            // May.
            StatisticResolution.WEEKS -> date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            StatisticResolution.MONTHS -> {
                val firstDayOfMonth = YearMonth.from(date).atDay(1)
                // When the 1st is not a Monday this lands in the month before, e.g. 29 April for 1
                // May 2024, and the added week then gives 6 May.
                val mondayInFirstDayOfMonth = firstDayOfMonth.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                // the first full week that begins inside the month
                mondayInFirstDayOfMonth.plusWeeks(if (firstDayOfMonth.month != mondayInFirstDayOfMonth.month) 1L else 0L)
            }
            StatisticResolution.YEARS -> date.withDayOfYear(1)
        }
    }

    fun earlier(first: LocalDate, second: LocalDate) = if (first.isBefore(second)) first else second

    /**
     * Returns the dates of the given resolution, starting at the beginning of the period of the
     * next resolution that contains [date]. For years, the dates run up to the current year.
     */
    fun dates(date: LocalDate, resolution: StatisticResolution): List<LocalDate> {
        val start = startOf(date = date, resolution = resolution.next())

        // Years are not counted ahead: one year is added per pass while the year is not past the
        // current one, so a start in a future year yields an empty list.
        if (resolution == StatisticResolution.YEARS) {
            val dates = mutableListOf<LocalDate>()
            val today = LocalDate.now().year

            var current = start
            while (today >= current.year) {
                dates.add(current)
                current = advance(current, resolution)
            }

            return dates
        } else {
            val count = when (resolution) {
                StatisticResolution.TODAY -> 7
                StatisticResolution.DAYS -> 7
                StatisticResolution.WEEKS -> {
                    val yearMonth = YearMonth.from(date)
                    val firstOfMonth = yearMonth.atDay(1)
                    // until counts whole weeks and drops the rest, e.g. 6 to 31 May 2024 is 25
                    // days, so 3 weeks, plus 1 for the first Monday.
                    val lastOfMonth = yearMonth.atEndOfMonth()
                    // Counts the Mondays from the month's first Monday to its last day, e.g. May
                    // 2024 gives 4 (6, 13, 20, 27) and April 2024 gives 5 (1 to 29).
                    start.until(lastOfMonth, ChronoUnit.WEEKS).toInt() + 1
                }
                StatisticResolution.MONTHS -> 12
                StatisticResolution.YEARS -> 10
            }

            // Element idx is start plus idx spans, added one span at a time, e.g. WEEKS from 6 May
            // 2024 gives 6, 13, 20 and 27 May.
            return List(count) { idx ->
                val offset = if (idx > 0) {
                    1.rangeTo(idx).fold(
                        initial = start,
                        operation = { acc, _ -> acc.plus(getSpan(resolution)) }
                    )
                } else start

                offset
            }
        }
    }
}
