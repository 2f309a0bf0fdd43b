/*
 * Builds one StatisticDetail for the period starting at startDate by running two requests in
 * parallel inside coroutineScope: the period's own statistics, and the extra averages and records
 * up to the end of its calendar unit. Each response must hold at least one entry, or
 * RequestFailedException is thrown. The resolution picks which average and record fields apply,
 * and any resolution other than HOUR, DAY, WEEK, MONTH or YEAR throws IllegalArgumentException.
 * The local StatisticDetail function below passes the named arguments on to the model in order.
 */
package app.bike.repository

import app.error.RequestFailedException
import app.statistic.model.ActiveDays
import app.statistic.model.StatisticDetail
import app.statistic.model.StatisticResolution
import app.ui.dates.StatisticsUtil
import com.lorverex.mystromer.data.api.dto.BikeStatisticsResolution
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

internal suspend fun StatisticsRepository.fetchStatisticExtraFor(
    startDate: LocalDate,
    resolution: StatisticResolution,
): StatisticDetail = coroutineScope {
    val startDateAsString = dateFormat.format(startDate)
    val span = StatisticsUtil.span(resolution)
    // The end is the day before startDate plus span, passed with today through
    // StatisticsUtil.earlier. A result before startDate falls back to startDate, so the range is
    // never reversed.
    val endDate = StatisticsUtil.earlier((startDate + span).minusDays(1), LocalDate.now())
        .takeIf { it >= startDate }
        ?: startDate
    val untilDateAsString = dateFormat.format(endDate)

    // async starts this request at once, so it runs alongside the extra request; if either fails,
    // coroutineScope cancels the other.
    val deferredStatistic = async {
        statisticsApi.getStatistics(
            fromDate = startDateAsString,
            toDate = untilDateAsString,
            granularity = BikeStatisticsResolution.from(resolution).value,
        )
    }

    // The extra window ends at the close of the calendar unit that holds startDate. For example, a
    // WEEK starting on a Wednesday runs to the following Sunday, and nextOrSame keeps a Sunday
    // start as it is. HOUR and DAY end on startDate itself.
    val extraEndDate = when (resolution) {
        StatisticResolution.HOUR, StatisticResolution.DAY -> startDate

        StatisticResolution.WEEK -> startDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        StatisticResolution.MONTH -> startDate.with(TemporalAdjusters.lastDayOfMonth())

        StatisticResolution.YEAR -> startDate.with(TemporalAdjusters.lastDayOfYear())
        else -> throw IllegalArgumentException("$resolution")
    }

    val lastPossibleDateAsString = dateFormat.format(StatisticsUtil.earlier(extraEndDate, LocalDate.now()))
    val deferredStatisticExtra = async {
        statisticsApi.getExtraStatistics(
            endDate = lastPossibleDateAsString,
            granularity = BikeStatisticsResolution.from(resolution).value,
        )
    }

    val actual = deferredStatistic.await().dataOrThrow.firstOrNull()
        ?: throw RequestFailedException("No data received bike statistic")

    val extra = deferredStatisticExtra.await().dataOrThrow.firstOrNull()
        ?: throw RequestFailedException("No data received for bike statistic extra")

    val kilometers = actual.kilometers
    // HOUR shares DAY's 30-day average and day record; a missing value becomes 0.0 further down.
    val (kilometersAvg, kilometersRecord) = when (resolution) {
        StatisticResolution.HOUR, StatisticResolution.DAY -> extra.kmAvg30Days to extra.dayRecord
        StatisticResolution.WEEK -> extra.kmAvg12Weeks to extra.weekRecord
        StatisticResolution.MONTH -> extra.kmAvg12Months to extra.monthRecord
        StatisticResolution.YEAR -> extra.kmAvgYearsSinceBeginning to extra.yearRecord
        else -> throw IllegalArgumentException("$resolution")
    }

    // A null average or record becomes 0.0, and wattHours is divided by 1000.
    StatisticDetail(
        resolution = resolution,
        kilometers = kilometers,
        kilometersAverage = kilometersAvg ?: 0.0,
        personalRecord = kilometersRecord ?: 0.0,
        seconds = actual.seconds,
        avgKmh = if (actual.seconds != 0L) {
            // Hours are seconds / 3600, so 15 km over 1800 s gives 15 / 0.5 = 30 km/h; the zero
            // check avoids dividing by zero.
            kilometers / (actual.seconds / 3600.0)
        } else {
            0.0
        },
        wattHours = actual.wattHours / 1000,
        date = extra.date?.let {
            dateFormat.parse(it)
                .let(LocalDate::from)
        } ?: startDate,
        activeDays = when (resolution) {
            // Active days are reported only for WEEK and longer.
            StatisticResolution.HOUR, StatisticResolution.DAY -> null
            else -> ActiveDays(actual.activeDays, actual.totalDays)
        },
    )
}

// The detail under the argument names fetchStatisticExtraFor passes.
internal fun StatisticDetail(
    resolution: StatisticResolution,
    kilometers: Double,
    kilometersAverage: Double,
    personalRecord: Double,
    seconds: Long,
    avgKmh: Double,
    wattHours: Double,
    date: LocalDate,
    activeDays: ActiveDays?,
) = app.statistic.model.StatisticDetail(
    resolution, kilometers, kilometersAverage, personalRecord, seconds, avgKmh, wattHours, date, activeDays
)
