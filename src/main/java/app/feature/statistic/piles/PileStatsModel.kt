/*
 * Holds the mutable state of a paged statistics view: the loaded items, a start date aligned to
 * the resolution's period, summary values and loading flags. Items enter through addRecord, which
 * also updates each record's group by swapping a real record in for the zero placeholder with the
 * same date. Every lookup reads allRecords, which lists records first and then added.
 */
package app.feature.statistic.piles

import app.bike.UnitSystem
import app.statistic.model.StatisticResolution
import app.statistic.model.StatisticsItem
import app.statistic.model.StatisticsRecord
import app.statistic.model.StatisticsRecordGroup
import app.statistic.model.StatisticsRecordSection
import app.statistic.model.ZeroStatisticsRecord
import app.ui.dates.DateSpans
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

data class PileStatsModel(
    var isInitialized: Boolean = false,
    val unit: UnitSystem = UnitSystem.METRIC,
    val resolution: StatisticResolution = StatisticResolution.DAYS,
    val records: MutableList<StatisticsItem> = mutableListOf(),
    val added: MutableList<StatisticsItem> = mutableListOf(),
    var start: LocalDate = defaultStart(resolution),
    var section: CharSequence? = null,
    var loadMore: Boolean = true,
    var loading: Boolean = false,
    var currentFirstElement: Int = 0,
    var average: Double? = null,
    var record: Double? = null,
    var current: Double? = null,
    var topMostGroup: StatisticsRecordGroup? = null,
    var topMostRowRecord: StatisticsRecord? = null
) {

    /**
     * The end is recomputed from start and the current date on every read. When today falls before
     * the default end plus one more span, the default end is passed to DateSpans.advance, and that
     * result and today are passed to DateSpans.earlier.
     */
    val end: LocalDate
        get() {
            val today = LocalDate.now()
            val default = start
                .plus(DateSpans.offset(resolution))
                .plus(DateSpans.span(resolution))
                .minus(DateSpans.span(resolution.decrement()))

            // Less than a full span has passed: cap the end at today
            return if (today.isBefore(default.plus(DateSpans.span(resolution)))) {
                DateSpans.advance(default, resolution).let {
                    DateSpans.earlier(it, today)
                }
            } else {
                default
            }
        }

    /**
     * Builds a new list on each read, so adding to or removing from the result leaves both backing
     * lists unchanged.
     */
    val allRecords: List<StatisticsItem>
        get() {
            val totalRecords = mutableListOf<StatisticsItem>()

            totalRecords.addAll(records)
            totalRecords.addAll(added)

            return totalRecords
        }

    /**
     * Every item goes into records; only StatisticsRecord items also update their group's
     * records.
     */
    fun addRecord(record: StatisticsItem) {
        records.add(record)

        if (record is StatisticsRecord) {
            // A real record replaces the placeholder for the same date in its group
            findPlaceholderForRecord(record)?.let {
                // Replacing by index keeps the placeholder's position within the group, and the
                // early return skips the append below.
                record.grouping.records[record.grouping.records.indexOf(it)] = record
                return
            }
            record.grouping.records.add(record)
        }
    }

    /**
     * Returns the first ZeroStatisticsRecord in the record's group whose date equals the record's
     * date. It returns null when none matches or when the item is not a StatisticsRecord.
     */
    private fun findPlaceholderForRecord(record: StatisticsItem): ZeroStatisticsRecord? {
        return if (record !is StatisticsRecord) {
            return null
        } else {
            val replacedItem = record
                    .grouping
                    .records
                    .filterIsInstance<ZeroStatisticsRecord>()
                    .find {
                        it.date == record.date
                    }

            return replacedItem
        }
    }

    /**
     * Scans allRecords in order and returns the first StatisticsRecord; returns null when both
     * lists are empty.
     */
    fun findTopMostRowRecord(): StatisticsRecord? {
        val sortedRecords = allRecords

        return if (sortedRecords.isNotEmpty()) {
            sortedRecords.first() {
                it is StatisticsRecord
            } as StatisticsRecord
        } else {
            null
        }
    }

    /**
     * Compares the start of each period at the section resolution, so any date inside a section's
     * period finds that section; the first match wins.
     */
    fun findRecordFor(date: LocalDate): StatisticsRecordSection? {
        return allRecords
                .filterIsInstance<StatisticsRecordSection>()
                .find {
                    DateSpans.startOf(it.grouping.date, resolution.sectionResolution()) == DateSpans.startOf(date, resolution.sectionResolution())
                }
    }

    companion object {
        /**
         * Subtracts the resolution's offset from today, then moves to the start of the period.
         * Weeks go back to Monday, so a Thursday moves back three days; months go to day 1 and
         * years to January 1; days stay unchanged.
         */
        private fun defaultStart(resolution: StatisticResolution): LocalDate = when (resolution) {
            StatisticResolution.TODAY, StatisticResolution.DAYS -> LocalDate.now()
                    .minus(DateSpans.offset(resolution))
            StatisticResolution.WEEKS -> LocalDate.now()
                    .minus(DateSpans.offset(resolution))
                    .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            StatisticResolution.MONTHS -> with(LocalDate.now().minus(DateSpans.offset(resolution))) {
                if (dayOfMonth != 1) LocalDate.of(year, monthValue, 1) else this
            }
            StatisticResolution.YEARS -> LocalDate.now()
                    .minus(DateSpans.offset(resolution))
                    .withDayOfYear(1)
        }
    }
}
