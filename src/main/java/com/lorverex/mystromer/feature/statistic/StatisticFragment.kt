/*
 * Builds the Statistics tab from a tab strip with one entry per resolution, a totals panel and a
 * pile panel below it. The selected tab index is kept in selectedIndex and survives recreation
 * through the saved state. Together with systemOfUnit, it decides which PileStatsFragment
 * showPiles puts in the pile container. A tab selection or a change of unit replaces the pile
 * fragment with a new one, while the totals panel is added once per fresh creation.
 */
package com.lorverex.mystromer.feature.statistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.bike.UnitSystem
import app.di.appComponent
import app.feature.statistic.piles.PileStatsFragment
import app.statistic.detail.StatisticTotalsFragment
import app.statistic.model.StatisticResolution
import app.statistic.observer.UnitSystemObserver
import app.statistic.observer.StatisticCallback
import app.statistic.observer.StatisticViewModel
import app.ui.base.BaseDialogFragment
import com.lorverex.mystromer.R
import com.lorverex.mystromer.common.views.LorverexTabLayout

/**
 * The Statistics tab: the totals panel above one pile tab per resolution. The piles are shown once
 * the unit system is known, and again when it changes.
 */
class StatisticFragment : BaseDialogFragment(), StatisticCallback, LorverexTabLayout.OnTabSelectedListener {

    override val viewModel: StatisticViewModel by viewModels {
        viewModelFactory { initializer { appComponent().statisticViewModel() } }
    }

    /**
     * Unit of the pile tabs, set by UnitSystemObserver.
     */
    @JvmField
    var systemOfUnit: UnitSystem = UnitSystem.METRIC

    /**
     * Index into RESOLUTIONS; it has to stay within 0..3, or the lookup in showPiles throws.
     */
    private var selectedIndex = DEFAULT_TAB_INDEX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state the first tab, DAYS, is used; after a recreation the index written
        // in onSaveInstanceState comes back.
        selectedIndex = savedInstanceState?.getInt(KEY_SELECTED_TAB) ?: DEFAULT_TAB_INDEX
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, selectedIndex)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_statistic_stats, container, false)
        val tabs = view.findViewById<LorverexTabLayout>(R.id.statistic_tabs)
        tabs.setTabs(RESOLUTIONS.map { it.localizedName(requireContext()) }, selectedIndex)
        tabs.setOnTabSelectedListener(this)
        // Only on a fresh creation: after a recreation the child fragment manager restores the
        // totals panel itself, and replacing it here would swap that restored instance for a new
        // one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.statistic_totals_container, StatisticTotalsFragment())
                .commit()
        }
        // This observer is registered before the one below, so it runs first on each value; the
        // pile check below then reads a systemOfUnit already set by it.
        viewModel.systemOfUnit.observe(viewLifecycleOwner, UnitSystemObserver(this))
        // Replaces the piles only when the shown panel was built for another unit, so a restored
        // panel with the same unit is kept. With no pile fragment yet, the null read from its
        // arguments differs from any non-null unit, so the first value shows the piles.
        viewModel.systemOfUnit.observe(viewLifecycleOwner) { unit ->
            val piles = childFragmentManager.findFragmentById(R.id.statistic_piles_container)
            if (piles?.arguments?.getSerializable(KEY_SYSTEM_OF_UNIT) != unit) showPiles()
        }
        return view
    }

    /**
     * The index is stored before showPiles, so both the new panel and a later onSaveInstanceState
     * use the new tab; fromUser is not looked at.
     */
    override fun onTabSelected(tabIndex: Int, fromUser: Boolean) {
        selectedIndex = tabIndex
        showPiles()
    }

    private fun showPiles() {
        // A new fragment each time, with its resolution and unit fixed in its arguments; for
        // example, tab 1 with an imperial unit gives WEEKS and IMPERIAL.
        val piles = PileStatsFragment()
        piles.arguments = bundleOf(
            KEY_STATISTIC_RESOLUTION to RESOLUTIONS[selectedIndex],
            KEY_SYSTEM_OF_UNIT to systemOfUnit
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.statistic_piles_container, piles)
            .commit()
    }

    /**
     * A panel loaded new data: lay the tab out again for the changed sizes.
     */
    override fun onDataChanged() {
        // view is null before onCreateView and after the view is destroyed, so a callback arriving
        // then does nothing.
        view?.requestLayout()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        private const val KEY_STATISTIC_RESOLUTION = "BUNDLE_KEY_STATISTIC_RESOLUTION"
        private const val KEY_SYSTEM_OF_UNIT = "BUNDLE_KEY_SYSTEM_OF_UNIT"
        private const val KEY_SELECTED_TAB = "statistic.selected.tab"

        /**
         * One pile tab each; TODAY shares the thirty-day tab.
         */
        private val RESOLUTIONS = listOf(
            StatisticResolution.DAYS,
            StatisticResolution.WEEKS,
            StatisticResolution.MONTHS,
            StatisticResolution.YEARS
        )
    }
}
