/*
 * Two UI states for the totals screen, and each of them carries the unit system used for
 * formatting.
 */
package app.statistic.detail

import app.bike.UnitSystem
import app.statistic.model.StatisticTotal

sealed class TotalsState {

    data class EmptyState(@JvmField val systemOfUnit: UnitSystem) : TotalsState()

    data class DataState(
        @JvmField
        val userName: String,
        @JvmField
        val systemOfUnit: UnitSystem,
        @JvmField
        val statisticTotal: StatisticTotal
    ) : TotalsState()
}
