/*
 * Feeds a RecyclerView from a SparseArray of statistics items, showing each one as either a
 * clickable record row or a section header. getItemViewType maps records to type 0 and every other
 * item to type 1. onCreateViewHolder inflates the layout and holder for that type, and
 * onBindViewHolder passes the item and the adapter's unit system to the holder's bind. Record rows
 * convert distance when the unit system is not metric and format the duration as hours and
 * minutes. Taps are handled by a StatisticsClickListener built from the holder and its record.
 */
package app.feature.statistic.piles

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bike.UnitSystem
import app.statistic.model.StatisticsItem
import app.statistic.model.StatisticsRecord
import app.statistic.model.StatisticsRecordSection
import com.lorverex.mystromer.R

class StatisticsAdapter(
    context: Context,
    private val systemOfUnit: UnitSystem,
    private val itemClickHandler: (StatisticsRecord) -> Unit
) : RecyclerView.Adapter<StatisticsAdapter.ItemHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Positions are looked up as SparseArray keys, not indices, so entries must be keyed 0 until
     * size() with no gaps for every position to find its item.
     */
    val items = SparseArray<StatisticsItem>()

    init {
        // Stable ids are derived in getItemId from each item's hashCode.
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size()

    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Section items and anything else that is not a StatisticsRecord get type 1, and
        // onCreateViewHolder must use the same numbers.
        return when (items[position]) {
            is StatisticsRecord -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.bind(item, systemOfUnit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> {
            val view = inflater.inflate(R.layout.bike_statistics_record_item, parent, false)
            ItemHolder.RecordHolder(view, itemClickHandler)
        }
        1 -> {
            val view = inflater.inflate(R.layout.bike_statistics_section, parent, false)
            ItemHolder.SectionHolder(view)
        }
        else -> throw IllegalArgumentException("Type $viewType is not supported")
    }

    sealed class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Holds the item from the most recent bind and stays null until the first bind.
         */
        var statistics: StatisticsItem? = null

        abstract fun bind(statistics: StatisticsItem, systemOfUnit: UnitSystem)

        class RecordHolder(
            view: View,
            @JvmField
            val onItemClick: (StatisticsRecord) -> Unit
        ) : ItemHolder(view) {

            // Falls back to the whole row when the layout has no statistics_record view, so there
            // is always a view to take clicks.
            private val recordView = view.findViewById<View>(R.id.statistics_record) ?: view
            private val sectionLabel: TextView = view
                .findViewById(R.id.section_label)
            private val durationText: TextView = view
                .findViewById(R.id.statistics_record_duration)
            private val distanceText: TextView = view
                .findViewById(R.id.statistics_record_distance)
            private val distanceUnitText: TextView = view
                .findViewById(R.id.statistics_record_distance_unit)
            private val moreText: View = view
                .findViewById(R.id.statistics_record_more)

            override fun bind(statistics: StatisticsItem, systemOfUnit: UnitSystem) {
                // The cast lets the following lines use record properties, and it throws if item
                // types and view types get out of step.
                statistics as StatisticsRecord
                this.statistics = statistics
                val context = itemView.context

                sectionLabel.text = statistics.label

                // kilometres to miles for the non-metric system
                val distance = if (systemOfUnit == UnitSystem.METRIC) {
                    statistics.distance
                } else {
                    statistics.distance * 0.621371192237
                }
                // Shows one decimal with locale grouping, so 10 km under the imperial system
                // becomes 6.21371 and is shown as 6.2.
                distanceText.text = "%,.1f".format(distance)

                val totalSeconds = statistics.duration.seconds
                // Leftover seconds are dropped and hours are never wrapped, so 5430 s gives 90 %
                // 60 = 30 minutes and 1 hour, shown as 01:30, while 360000 s is shown as 100:00.
                val minutes = (totalSeconds / 60) % 60
                val hours = totalSeconds / 60 / 60
                durationText.text = "%02d:%02d".format(hours, minutes)

                distanceUnitText.text = if (systemOfUnit == UnitSystem.METRIC) {
                    context.getString(R.string.unitKM)
                } else {
                    context.getString(R.string.unitMiles)
                }

                // A new listener is set on every bind so that a recycled row reports the record it
                // now shows.
                recordView.isClickable = true
                recordView.isFocusable = true
                recordView.setOnClickListener(StatisticsClickListener(this, statistics))
            }
        }

        class SectionHolder(view: View) : ItemHolder(view) {

            private val sectionLabel: TextView = view
                .findViewById(R.id.section_label)

            override fun bind(statistics: StatisticsItem, systemOfUnit: UnitSystem) {
                // Section rows show only a label and ignore the unit system.
                statistics as StatisticsRecordSection
                this.statistics = statistics
                sectionLabel.text = statistics.label
            }
        }
    }
}
