/*
 * Declares a one-method contract for anything that can be asked to refresh.
 */
package app.feature.statistic.piles

interface StatisticsRefreshable {
    fun refresh()
}
