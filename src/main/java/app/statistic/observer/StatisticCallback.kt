package app.statistic.observer

/**
 * Implemented by the statistics host; its child panels call it after each load.
 */
interface StatisticCallback {
    /**
     * The loaded observers call this once for every true value, without deduplication.
     */
    fun onDataChanged()
}
