package app.statistic

import org.robolectric.RuntimeEnvironment
import app.feature.statistic.piles.PileStatsModel
import app.statistic.model.StatisticResolution
import app.ui.dates.DateLabelFormatter
import app.ui.dates.DateSpans
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/** The date windows the piles rest on. */
@RunWith(RobolectricTestRunner::class)
class StatisticDatesTest {

    private fun d(text: String) = LocalDate.parse(text)

    @Test
    fun sectionDatesCrossMonthAndYearBoundaries() {
        // Days: the ISO week of New Year's Eve 2024, Monday to Sunday.
        assertEquals((0L..6L).map { d("2024-12-30").plusDays(it) }, DateSpans.dates(d("2024-12-31"), StatisticResolution.DAYS))
        // Weeks: the Mondays of the month, from its first Monday.
        assertEquals(listOf("2024-05-06", "2024-05-13", "2024-05-20", "2024-05-27").map(::d), DateSpans.dates(d("2024-05-27"), StatisticResolution.WEEKS))
        assertEquals(5, DateSpans.dates(d("2024-04-15"), StatisticResolution.WEEKS).size)
        assertEquals(d("2024-04-29"), DateSpans.dates(d("2024-04-15"), StatisticResolution.WEEKS).last())
        // Months: January to December of the year.
        assertEquals((0L..11L).map { d("2023-01-01").plusMonths(it) }, DateSpans.dates(d("2023-12-01"), StatisticResolution.MONTHS))
    }

    @Test
    fun olderPagesFollowWithoutGapOrOverlapAndNeverEndInTheFuture() {
        for (resolution in listOf(StatisticResolution.DAYS, StatisticResolution.WEEKS, StatisticResolution.MONTHS, StatisticResolution.YEARS)) {
            val model = PileStatsModel(resolution = resolution)
            val firstStart = model.start
            assertFalse(model.end.isAfter(LocalDate.now()))
            // As StatisticPileViewModel.refresh(true) moves the window back.
            model.start = model.start.minus(DateSpans.offset(resolution)).minus(DateSpans.span(resolution))
            assertEquals(resolution.toString(), firstStart.minusDays(1), model.end)
        }
    }

    @Test
    fun weekLabelCarriesTheYearOfItsIsoWeek() {
        val labels = DateLabelFormatter(RuntimeEnvironment.getApplication())
        assertEquals("KW 1 2025", labels.dayLabel(StatisticResolution.WEEKS, d("2024-12-30")).toString())
        assertEquals("KW 52 2021", labels.titleLabel(StatisticResolution.DAYS, d("2022-01-02")).toString())
    }
}
