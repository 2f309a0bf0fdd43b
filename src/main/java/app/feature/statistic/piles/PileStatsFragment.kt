/*
 * Shows distance records as a row of proportional piles with an average line, next to a scrolling
 * list, and keeps both in step with a shared PileStatsModel. onCreateView reads the resolution and
 * unit system, creates the model and the list adapter, and attaches a scroll listener that calls
 * requestUIUpdate. requestUIUpdate appends newly loaded records to the adapter, redraws the piles
 * through renderPiles, updates the headline value and animates the marker toward the pile of the
 * top-most row. onStart registers the fragment as the view model's listener and then either loads
 * data or redraws from records already held. onDestroyView unregisters it.
 */
package app.feature.statistic.piles

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorverex.mystromer.R
import app.ui.base.BaseDialogFragment
import app.ui.binding.PileStatsBinding
import app.bike.UnitSystem as SystemOfUnit
import app.statistic.model.StatisticResolution
import com.lorverex.mystromer.feature.profile.DetailViewActivity
import app.statistic.observer.StatisticCallback
import app.ui.animation.ValueGauge
import kotlin.math.max
import kotlin.math.min

class PileStatsFragment : BaseDialogFragment(), StatisticsRefreshable {
    override val viewModel: StatisticPileViewModel by viewModels(
        factoryProducer = { StatisticsViewModelFactory(this) }
    )

    /**
     * Set in onCreateView, so renderPiles and requestUIUpdate must only run after the view exists.
     */
    private lateinit var vb: PileStatsBinding
    @SuppressLint("SetTextI18n")
    private fun renderPiles(pileStatsModel: PileStatsModel) {
        val llPiles = vb.llPiles
        val llAxisX = vb.llAxisX
        val ivAvg = vb.ivAvg

        // With no top-most group nothing is cleared or redrawn, so the previous piles stay on
        // screen.
        val currentGroup = pileStatsModel.topMostGroup

        if(currentGroup != null) {
            llPiles.removeAllViews()
            llAxisX.removeAllViews()

            // Each pile and each axis label gets weight 1 with zero width, so all piles share the
            // row width equally and each label sits under its pile.
            val pileWeight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            pileWeight.weight = 1f

            val axisWeight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            axisWeight.weight = 1f
            axisWeight.gravity = Gravity.CENTER

            // The group's records are drawn in reverse, so index 0 (the leftmost pile) is the
            // group's last record; requestUIUpdate mirrors this when it computes groupNum.
            val records = currentGroup.records.asReversed()

            val pileSize = records.size
            val maxRecord = records.maxByOrNull { it.distance }
            // Falls back to 1.0 when the group has no records, so the average line's division
            // never uses a null maximum.
            // Also when every distance is 0, so no pile value or average line is 0 / 0 (NaN).
            val maxDistance = maxRecord?.distance?.takeIf { it > 0.0 } ?: 1.0

            for (i in 0 until pileSize) {
                val pile = ValueGauge(requireContext())
                if (i < records.size) {
                    val p = records[i]
                    // The value is the pile's share of the tallest distance, clamped to 0..1; for
                    // example 12 km against a maximum of 20 km gives 0.6.
                    pile.value = max(0.0, min(1.0, p.distance / maxDistance)).toFloat()
                    pile.label = p.sequence ?: ""
                }
                pile.layoutParams = pileWeight
                pile.setExcessBy(EXCESS)
                llPiles.addView(pile)

                val label = TextView(requireContext())
                label.text = pile.label
                label.layoutParams = axisWeight
                // 14 multiplied by the screen density in pixels, which is the same as 14dp.
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * label.resources.displayMetrics.density)
                label.setTextColor(ContextCompat.getColor(requireContext(), R.color.brandGray_02))
                label.typeface = ResourcesCompat.getFont(requireContext(), R.font.siseriffltstd_regular)
                label.gravity = Gravity.CENTER
                llAxisX.addView(label)
            }

            val avg = currentGroup.averageDistance()
            // The average line is lifted by the same 0.95 scale the piles use after the EXCESS
            // headroom. It uses the height measured in the last layout pass. For example, an
            // average of 10 against a maximum of 20 with 200 px of usable height gives 0.5 × 0.95
            // × 200 = 95 px, less the grid stroke width.
            val bottom = (avg / maxDistance * ((1.0 - EXCESS) * (llPiles.measuredHeight - llPiles.paddingTop)) -
                            resources.getDimensionPixelSize(R.dimen.lorverex_grid_stroke_width)).toInt()

            var layoutParams = ivAvg.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = bottom

            val tvAvg = vb.tvAvg

            // Distances are held in kilometres and converted only for display. "%,.1f" adds
            // grouping and one decimal, so 10 km shows as "6.2" miles in IMPERIAL mode.
            tvAvg.text = "\u00f8 ${String.format("%,.1f", avg * when(systemOfUnit) {
                SystemOfUnit.METRIC -> 1.0
                SystemOfUnit.IMPERIAL -> UNIT_CONV_KM_TO_MI
            })} ${requireContext().getString(when(systemOfUnit) {
                SystemOfUnit.METRIC -> R.string.unitKM
                SystemOfUnit.IMPERIAL -> R.string.unitMiles
            })}"

            layoutParams = tvAvg.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = bottom
        }
    }

    /**
     * Holds the running marker animation so the next update can stop it before starting a new one.
     */
    private var animator: ValueAnimator? = null

    fun requestUIUpdate(pileStatsModel: PileStatsModel) {

        // The parent fragment must implement StatisticCallback, or this cast throws.
        if(pileStatsModel.isInitialized) {
            (requireParentFragment() as StatisticCallback).onDataChanged()
        }

        val ivMarker = vb.ivCurrentMarker
        val llAxisX = vb.llAxisX
        val llPiles = vb.llPiles

        // While a load is running, nothing is appended. loadMore is reset before refresh(true) so
        // a following update does not start the same request again.
        if(pileStatsModel.loading || pileStatsModel.loadMore) {
            if(pileStatsModel.loadMore) {
                pileStatsModel.loadMore = false
                vb.pbLoadMore.visibility = View.VISIBLE
                viewModel.refresh(true)
            }
        } else {
            vb.pbLoadMore.visibility = View.GONE
            // Each new batch is kept in added, then moved into the adapter and cleared from
            // records. That way a batch is appended only once, at the end of the list.
            for (record in pileStatsModel.records) {
                pileStatsModel.added.add(record)
            }
            val records = pileStatsModel.records.toList()
            pileStatsModel.records.clear()
            if(records.isNotEmpty()) {
                // insertAt is the old item count, so the range notification covers exactly the
                // newly appended rows.
                val insertAt = adapter.itemCount
                for (record in records) {
                    adapter.items.append(adapter.itemCount, record)
                }
                adapter.notifyItemRangeInserted(insertAt, records.size)
            }
            renderPiles(pileStatsModel)
        }

        // Piles are redrawn again only when the section text changes. YEARS uses INVISIBLE, not
        // GONE, so the label keeps its space.
        if(vb.sectionLabel.text != pileStatsModel.section) {
            vb.sectionLabel.text = pileStatsModel.section
            vb.sectionLabel.visibility = if(pileStatsModel.resolution == StatisticResolution.YEARS) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            renderPiles(pileStatsModel)
        }

        // Without a top-most row record, the value, title and marker keep their previous state.
        val currentRecord = pileStatsModel.topMostRowRecord ?: return

        vb.statisticsRecordValue.text = String.format("%,.1f",
            currentRecord.distance * when(systemOfUnit) {
                SystemOfUnit.METRIC -> 1.0
                SystemOfUnit.IMPERIAL -> UNIT_CONV_KM_TO_MI
            }
        )

        vb.statisticsRecordValueUnit.text = requireContext().getString(when(systemOfUnit) {
            SystemOfUnit.METRIC -> R.string.unitKM
            SystemOfUnit.IMPERIAL -> R.string.unitMiles
        })
        vb.tvDiagramTitle.text = currentRecord.label

        val max = currentRecord.grouping.records.size

        // This turns the record's list index into its pile position under the reversed drawing
        // order; with 7 records, index 0 gives groupNum 6.
        val groupNum =
            max - (pileStatsModel.topMostGroup?.records?.indexOf(currentRecord) ?: 0) - 1

        // The marker is at least as wide as the record's sequence text, measured with the axis
        // label text size; when there are no labels it falls back to 5dp.
        val labelWidth = if(llAxisX.childCount > 0 && llAxisX.getChildAt(0) is TextView) {
            val txtView = llAxisX.getChildAt(0) as TextView
            txtView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
            val paint = TextPaint()
            paint.textSize = txtView.textSize
            val string = currentRecord.sequence.toString()
            val bounds = Rect()
            paint.getTextBounds(string, 0, string.length, bounds)
            paint.measureText(string)
        } else {
            requireContext().resources.displayMetrics.density * 5
        }.toInt()

        // A zero record count would divide by zero, so the slot width becomes 0 instead.
        val slotWidth = if (max == 0) {
            0
        } else {
            ((llPiles.measuredWidth - llPiles.paddingLeft - llPiles.paddingRight) / max.toDouble()).toInt()
        }

        // This caps the slot so it never starts past the last full slot. For example, a 700 px row
        // with 7 records gives 100 px slots, and groupNum 6 gives boxLeft min(600, 600) = 600.
        val boxLeft = minOf(
            groupNum * slotWidth,
            llPiles.measuredWidth - slotWidth
        )

        val layoutParams = ivMarker.layoutParams as RelativeLayout.LayoutParams
        val targetWidth = maxOf(layoutParams.width, labelWidth)
        val targetLeft =  layoutParams.leftMargin
        // This centres the label inside its slot; with a 100 px slot and a 20 px label the target
        // is 600 + 40 = 640.
        val targetRight = boxLeft + (slotWidth - labelWidth) / 2
        ivMarker.layoutParams = layoutParams


        // The previous animation is stopped and its listeners removed, so it cannot keep moving
        // the marker toward an old target.
        animator?.let {
            it.cancel()
            it.end()
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }

        // A linear 0→1 run over 200 ms feeds MarkerWidthAnimator the marker with its starting left
        // margin and its target width and position.
        animator = ObjectAnimator.ofFloat(0f,1f)
        animator?.interpolator = LinearInterpolator()
        animator?.duration = 200

        animator?.addUpdateListener(
            MarkerWidthAnimator(
                ivMarker,
                targetWidth,
                labelWidth,
                targetLeft,
                targetRight
            )
        )

        animator?.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = PileStatsBinding.inflate(inflater, container, false)

        // Both arguments must be present; a missing one makes the cast fail.
        statisticResolution = requireArguments().getSerializable("BUNDLE_KEY_STATISTIC_RESOLUTION") as StatisticResolution
        systemOfUnit = requireArguments().getSerializable("BUNDLE_KEY_SYSTEM_OF_UNIT") as SystemOfUnit

        // A fresh model is created with each view, replacing any model the view model held.
        viewModel.pileStatsModel = PileStatsModel(resolution = statisticResolution)

        // A tap on a list row opens DetailViewActivity for that record's date, resolution and
        // label.
        adapter = StatisticsAdapter(requireContext(), systemOfUnit) { currentRecord ->
            val activity = requireActivity()
            val startDate = currentRecord.date
            val resolution = currentRecord.resolution
            val label = currentRecord.label.toString()
            val intent = Intent(activity, DetailViewActivity::class.java)
            intent.putExtra("bundle.key.fragment.tag", "StatisticDetailFragment")
            intent.putExtra("bundle.key.date", startDate)
            intent.putExtra("bundle.key.statistic.resolution", resolution)
            intent.putExtra("bundle.key.statistic.label", label)
            activity.startActivity(intent)
        }

        vb.rvItems.adapter = adapter

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvItems.layoutManager = layoutManager
        vb.rvItems.setHasFixedSize(true)
        // The number of cached row views depends on the resolution, from 10 for YEARS to 30 for
        // DAYS, WEEKS and TODAY.
        vb.rvItems.setItemViewCacheSize(
            when (statisticResolution) {
                StatisticResolution.DAYS -> 30
                StatisticResolution.WEEKS -> 30
                StatisticResolution.MONTHS -> 12
                StatisticResolution.TODAY -> 30
                StatisticResolution.YEARS -> 10
            }
        )

        // The scroll listener shares this model and calls requestUIUpdate as rows scroll.
        vb.rvItems.addOnScrollListener(PileScrollListener(viewModel.pileStatsModel, viewModel.statisticsLabelProvider, ::requestUIUpdate))

        return vb.root
    }

    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: StatisticsAdapter

    private lateinit var statisticResolution: StatisticResolution
    private lateinit var systemOfUnit: SystemOfUnit


    override fun refresh() {
        requestUIUpdate(viewModel.pileStatsModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model keeps no reference to this fragment once its view is gone.
        viewModel.listener = null
    }

    override fun onStart() {
        super.onStart()
        with(viewModel) {
            listener = this@PileStatsFragment

            // When no records are loaded yet, a load is started. Otherwise the fragment just
            // registered as listener redraws at once from the records it already holds.
            if(viewModel.pileStatsModel.allRecords.isEmpty()) {
                viewModel.refresh(reset = false)
            } else {
                listener?.refresh()
            }
        }
    }

    companion object {
        /**
         * EXCESS is the fraction of pile height kept as headroom; it is passed to each gauge and
         * gives the 0.95 scale of the average line.
         */
        private const val EXCESS = 0.05f
        private const val UNIT_CONV_KM_TO_MI = 0.621371192237
    }
}
