/*
 * Checks DateSpans, PileStatsModel and DateLabelFormatter against fixed calendar dates, then runs
 * StatisticPileViewModel over a fake BikeStatisticsApi to see how two fetched pages merge into
 * week sections. The last test goes through a real StatisticsRepository and idles the main looper
 * after each refresh, so the loaded records are in pileStatsModel before it reads them.
 */
package app.statistic

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.bike.repository.StatisticsRepository
import app.data.api.BikeStatisticsApi
import app.dispatch.AppDispatchers
import app.feature.statistic.piles.PileStatsModel
import app.feature.statistic.piles.StatisticPileViewModel
import app.statistic.model.StatisticsRecordSection
import com.lorverex.mystromer.data.api.dto.BikesStatisticsComponentDto
import com.lorverex.mystromer.data.api.dto.LorverexApiResult
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import app.statistic.model.StatisticResolution
import app.ui.dates.DateLabelFormatter
import app.ui.dates.DateSpans
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** The date windows the piles rest on. */
@RunWith(RobolectricTestRunner::class)
class StatisticDatesTest {

    /**
     * Parses an ISO date such as "2024-05-27", so expectations read as plain dates.
     */
    private fun d(text: String) = LocalDate.parse(text)

    @Test
    fun sectionDatesCrossMonthAndYearBoundaries() {
        // Days: the ISO week of New Year's Eve 2024, Monday to Sunday.
        assertEquals((0L..6L).map { d("2024-12-30").plusDays(it) }, DateSpans.dates(d("2024-12-31"), StatisticResolution.DAYS))
        // Weeks: the Mondays of the month, from its first Monday.
        assertEquals(listOf("2024-05-06", "2024-05-13", "2024-05-20", "2024-05-27").map(::d), DateSpans.dates(d("2024-05-27"), StatisticResolution.WEEKS))
        // April 2024 has five Mondays (1, 8, 15, 22, 29), and a mid-month date still yields all of
        // them.
        assertEquals(5, DateSpans.dates(d("2024-04-15"), StatisticResolution.WEEKS).size)
        // The list ends at the last Monday, 29 April, not at the month's last day.
        assertEquals(d("2024-04-29"), DateSpans.dates(d("2024-04-15"), StatisticResolution.WEEKS).last())
        // Months: January to December of the year.
        assertEquals((0L..11L).map { d("2023-01-01").plusMonths(it) }, DateSpans.dates(d("2023-12-01"), StatisticResolution.MONTHS))
    }

    @Test
    fun olderPagesFollowWithoutGapOrOverlapAndNeverEndInTheFuture() {
        // YEARS is included here although the first test does not cover it.
        for (resolution in listOf(StatisticResolution.DAYS, StatisticResolution.WEEKS, StatisticResolution.MONTHS, StatisticResolution.YEARS)) {
            val model = PileStatsModel(resolution = resolution)
            val firstStart = model.start
            assertFalse(model.end.isAfter(LocalDate.now()))
            // As StatisticPileViewModel.refresh(true) moves the window back.
            model.start = model.start.minus(DateSpans.offset(resolution)).minus(DateSpans.span(resolution))
            // Moving start back by offset plus span must leave end exactly one day before the old
            // start, with no gap and no overlap. The resolution name is the failure message, so a
            // failure names its case.
            assertEquals(resolution.toString(), firstStart.minusDays(1), model.end)
        }
    }

    @Test
    fun weekLabelCarriesTheYearOfItsIsoWeek() {
        val labels = DateLabelFormatter(RuntimeEnvironment.getApplication())
        // 30 December 2024 is the Monday of ISO week 1 of 2025, so the label must carry the
        // week-based year, not the calendar year 2024.
        assertEquals("KW 1 2025", labels.dayLabel(StatisticResolution.WEEKS, d("2024-12-30")).toString())
        // 2 January 2022 is a Sunday in ISO week 52 of 2021; with DAYS resolution the title names
        // that week and its week-based year.
        assertEquals("KW 52 2021", labels.titleLabel(StatisticResolution.DAYS, d("2022-01-02")).toString())
    }

    @Test
    fun daysWithoutRidesFillTheirWeekInDateOrderAcrossPages() {
        // As the server: one entry per day of the window, newest first, none for a day without rides.
        val noRides = listOf(d("2024-05-06"), d("2024-05-21"))
        // Answers each day from end back to start inclusive, both parsed in the yyyyMMdd form of
        // BASIC_ISO_DATE, skips the days in noRides and gives every other day the same values.
        val api = object : BikeStatisticsApi {
            override suspend fun getStatistics(start: String, end: String, resolution: String) = LorverexAPIResponse(LorverexApiResult.OK,
                generateSequence(LocalDate.parse(end, DateTimeFormatter.BASIC_ISO_DATE)) { it.minusDays(1) }.takeWhile { it >= LocalDate.parse(start, DateTimeFormatter.BASIC_ISO_DATE) }
                    .filter { it !in noRides }.map { BikesStatisticsComponentDto(it, 5.0, 900, 100.0, 1, 1) }.toList())
            // Any call other than getStatistics throws, so the test fails if the view model asks
            // for more.
            override suspend fun getExtraStatistics(end: String, resolution: String) = error("not asked")
            override suspend fun getAllStatistics() = error("not asked")
        }
        val viewModel = StatisticPileViewModel(StatisticsRepository(api, AppDispatchers()), DateLabelFormatter(RuntimeEnvironment.getApplication()))
        // Pages from Wednesday 8 May 2024 and, older, up to Tuesday 7 May: the week of 6 May spans both.
        viewModel.pileStatsModel = PileStatsModel(resolution = StatisticResolution.DAYS, start = d("2024-05-08"))
        // Loads the page for the window starting 8 May; idling the main looper lets the queued
        // work finish before the next call.
        viewModel.refresh(reset = false)
        shadowOf(Looper.getMainLooper()).idle()
        // With reset = true the window moves back, as in the previous test, so this fetches the
        // older page ending 7 May.
        viewModel.refresh(reset = true)
        shadowOf(Looper.getMainLooper()).idle()

        val groups = viewModel.pileStatsModel.allRecords.filterIsInstance<StatisticsRecordSection>().map { it.grouping }
        // Ten weeks, newest first, each Monday once: the week of 6 May, split between the two
        // pages, must form a single section rather than two.
        assertEquals(listOf("2024-06-03", "2024-05-27", "2024-05-20", "2024-05-13", "2024-05-06", "2024-04-29", "2024-04-22", "2024-04-15", "2024-04-08", "2024-04-01").map(::d),
            groups.map { DateSpans.startOf(it.date, StatisticResolution.WEEKS) })
        for (group in groups) {
            // Each section holds all seven days of its week, newest first, including 6 and 21 May,
            // which the server omitted.
            assertEquals(DateSpans.dates(group.date, StatisticResolution.DAYS).reversed(), group.records.map { it.date })
        }
    }
}
