package app.feature.statistic.piles

/**
 * Implemented by screens that can reload their statistics on demand.
 */
interface StatisticsRefreshable {
    fun refresh()
}

/** The name the pile view model gives its refresh callback. */
typealias PileStatsListener = StatisticsRefreshable

fun PileStatsListener.onPileStatsUpdated() = refresh()
