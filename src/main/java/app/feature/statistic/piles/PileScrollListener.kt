/*
 * Drives paging and header values for a statistics list from RecyclerView scroll events, writing
 * into a PileStatsModel and calling requestUIUpdate when something changed. When scrolling stops
 * with the last item reached, loadMore is raised once. While scrolling, the first visible row sets
 * the section title, the top-most record and its group's average distance. Nothing happens unless
 * the layout manager is a LinearLayoutManager.
 */
package app.feature.statistic.piles

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.statistic.piles.StatisticsAdapter.ItemHolder
import app.statistic.model.StatisticsRecord
import app.statistic.model.StatisticsRecordSection
import app.ui.dates.DateLabelFormatter

class PileScrollListener(
    private val model: PileStatsModel,
    private val statisticsLabelProvider: DateLabelFormatter,
    private val requestUIUpdate: (PileStatsModel) -> Unit
) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        (view.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
          val visibleItemCount = layoutManager.childCount
          val totalItemCount = layoutManager.itemCount
          val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
          // With the first visible position at 95, 5 attached children and 100 items, 95 + 5 >=
          // 100 triggers a load; the loadMore check stops later idle events from requesting again
          // until the flag is cleared.
          if ((firstVisibleItemPosition + visibleItemCount >= totalItemCount) && !model.loadMore) {
            model.loadMore = true
            requestUIUpdate(model)
          }
        }
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    var update = false
    (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
      val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
      if (model.currentFirstElement != firstVisibleItemPosition) {
        model.currentFirstElement =
            firstVisibleItemPosition.also { currentFirstElement ->
              val firstElement =
                  recyclerView.findViewHolderForAdapterPosition(currentFirstElement) as? ItemHolder.RecordHolder
              // The top-most record normally comes from the row after the first. When the first
              // row is not a section and the next one is, the first row stays top-most instead.
              val nextElement = if (currentFirstElement == 0) {
                1
              } else {
                val nextElementHolder =
                    recyclerView.findViewHolderForAdapterPosition(currentFirstElement + 1) as? ItemHolder.RecordHolder
                if ((firstElement?.statistics !is StatisticsRecordSection) && (nextElementHolder?.statistics is StatisticsRecordSection)) {
                  currentFirstElement
                } else {
                  currentFirstElement + 1
                }
              }
              val visibleElement =
                  recyclerView.findViewHolderForAdapterPosition(0.coerceAtLeast(nextElement))
                      as? ItemHolder.RecordHolder
              val firstStatistics = firstElement?.statistics
              val sectionUpdated =
                  if (firstStatistics == null) {
                    false
                  } else {
                    // The old title is kept to detect a change, and the first row's grouping is
                    // required to be non-null.
                    val sectionUpdated = model.section
                    model.section = statisticsLabelProvider.titleLabel(
                        model.resolution,
                        firstStatistics.grouping!!.date,
                    )
                    sectionUpdated != model.section
                  }
              val visibleRecordUpdated =
                  if (visibleElement == null) {
                    false
                  } else {
                    val visibleRecordUpdated = model.topMostRowRecord
                    // topMostRowRecord changes only for a plain StatisticsRecord, so a section row
                    // keeps the previous record and average while topMostGroup still follows it.
                    model.topMostGroup = visibleElement.statistics?.grouping
                    (visibleElement.statistics as? StatisticsRecord)?.let {
                      model.topMostRowRecord = it
                    }
                    model.average = model.topMostRowRecord?.grouping?.averageDistance()
                    visibleRecordUpdated != model.topMostRowRecord
                  }
              // A changed group or average alone does not trigger requestUIUpdate.
              update = sectionUpdated || visibleRecordUpdated
            }
      }
    }
    if (update) {
      requestUIUpdate(model)
    }
  }
}
