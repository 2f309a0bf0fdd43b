/*
 * Loads statistics for the model's range and builds the list of section headers, records and zero
 * records in PileStatsModel, notifying a StatisticsRefreshable before and after. refresh returns
 * at once while loading is set and can first move start back. A coroutine then fetches, groups
 * components by a period that depends on the resolution, adds a section per group and a record per
 * component, and fills missing dates with zero records. The finally block clears the flags and
 * sets header values if no title exists yet.
 */
package app.feature.statistic.piles

import app.bike.repository.StatisticsRepository
import app.statistic.model.StatisticsRecord
import app.statistic.model.StatisticsRecordGroup
import app.statistic.model.StatisticsRecordSection
import app.statistic.model.StatisticResolution
import app.statistic.model.ZeroStatisticsRecord
import app.ui.base.BaseViewModel
import app.ui.dates.DateLabelFormatter
import app.ui.dates.StatisticsUtil
import app.ui.dates.weekBasedYear
import org.threeten.bp.temporal.WeekFields
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate

class StatisticPileViewModel(
    private val statisticsRepository: StatisticsRepository,
    val statisticsLabelProvider: DateLabelFormatter,
) : BaseViewModel() {

  var listener: StatisticsRefreshable? = null
  var pileStatsModel: PileStatsModel = PileStatsModel()

  override fun onCleared() {
    listener = null
  }

  fun refresh(reset: Boolean) {
    // loading is cleared only in the coroutine's finally block, so calls made meanwhile are
    // dropped, not queued.
    if (pileStatsModel.loading) {
      return
    }
    pileStatsModel.apply {
      loading = true
    }
    if (reset) {
      pileStatsModel.apply {
        // Start moves back by the resolution's offset plus span, and end is unchanged.
        start =
            start.minus(StatisticsUtil.offset(resolution)).minus(StatisticsUtil.span(resolution))
      }
    }
    launchCoroutine {
      pileStatsModel.apply {
        try {
          listener?.refresh()

          val components = statisticsRepository.getStatistics(start, end, resolution)

          val groups =
              components.groupBy(
                  keySelector = { component ->
                    StatisticsRecordGroup(
                        identifier = when (resolution) {
                          StatisticResolution.TODAY,
                          StatisticResolution.DAYS -> "${component.startDate.weekBasedYear}_${component.startDate[WeekFields.ISO.weekOfWeekBasedYear()]}"
                          StatisticResolution.WEEKS -> "${component.startDate.year}_${component.startDate.monthValue}"
                          StatisticResolution.MONTHS -> "${component.startDate.year}"
                          StatisticResolution.YEARS -> "${component.startDate.year / 100}"
                        },
                        date = component.startDate)
                  })

          groups.forEach { (group, groupComponents) ->
            val section = findRecordFor(group.date)
                ?: StatisticsRecordSection(
                    statisticsLabelProvider.titleLabel(resolution, group.date),
                    group,
                    statisticsLabelProvider.subtitleLabel(
                        resolution,
                        group.date,
                    ),
                ).also(::addRecord)

            groupComponents.forEach { component ->
              val seconds = Duration.ofSeconds(component.seconds)
              val distance = component.kilometers
              addRecord(StatisticsRecord(statisticsLabelProvider.dayLabel(resolution, component.startDate),
                  statisticsLabelProvider.subtitleLabel(resolution, component.startDate),
                  seconds,
                  distance,
                  unit,
                  section.grouping,
                  component.wattHours.toLong(),
                  distance / seconds.seconds * 3600,
                  component.activeDays,
                  component.totalDays,
                  resolution,
                  component.startDate))
            }
          }

          allRecords.filterIsInstance<StatisticsRecordSection>().forEach { section ->
            val grouping = section.grouping
            val records = grouping.records
            val dates = StatisticsUtil.dates(grouping.date, resolution)
            // Late creation of zero records
            if (records.size != dates.size) {
              val zeroRecordsBefore = ArrayList<ZeroStatisticsRecord>()
              val zeroRecordsAfter = ArrayList<ZeroStatisticsRecord>()
              val existingDates = records.map { it.date }
              dates.forEach { date ->
                // The first existing date that is before or equal to the date decides
                val insertAfterOrBefore = run {
                  existingDates.forEach {
                    when {
                      date.isAfter(it) -> return@run 1
                      date.isEqual(it) -> return@run 0
                    }
                  }
                  -1
                }
                val record = ZeroStatisticsRecord(
                    statisticsLabelProvider.dayLabel(resolution, date),
                    statisticsLabelProvider.subtitleLabel(resolution, date),
                    unit, grouping, resolution, date)
                // 0 means the date already has a record and is skipped; 1 queues it for insertion
                // before an older record; -1 queues it for appending after all records.
                if (insertAfterOrBefore == -1) {
                  zeroRecordsAfter.add(record)
                } else if (insertAfterOrBefore == 1) {
                  zeroRecordsBefore.add(0, record)
                }
              }
              // Each goes before the first older record, so a gap between two records is filled
              // in place.
              zeroRecordsBefore.forEach { zero -> records.add(records.indexOfFirst { zero.date.isAfter(it.date) }, zero) }
              // Take records for days 5 and 3 and dates 1 to 5 in ascending order. Day 4 lands
              // before day 3, and days 1 and 2 collect as [1, 2] and are appended reversed, giving
              // 5, 4, 3, 2, 1. The index on the line above is always found, since a result of 1
              // requires an older record in the list.
              records.addAll(zeroRecordsAfter.reversed())
            }
          }
        } finally {
          // Runs on failure too, so a failed fetch does not leave loading or loadMore set.
          loading = false
          loadMore = false
          isInitialized = true
          // Here section is the model's title, not the loop's local. It is filled only while
          // empty, and falls back to today's date when there are no records.
          if (section.isNullOrEmpty()) {
            topMostRowRecord = findTopMostRowRecord()
            topMostGroup = topMostRowRecord?.grouping
            section = statisticsLabelProvider.titleLabel(resolution, topMostGroup?.date ?: LocalDate.now())
            average = topMostGroup?.averageDistance()
          }

          listener?.refresh()
        }
      }
    }
  }
}
