/*
 * Fetches all-time statistics; single() throws unless exactly one entry comes back.
 */
package app.bike.repository

internal suspend fun StatisticsRepository.fetchStatisticsAll() =
    statisticsApi
        .getAllStatistics()
        .dataOrThrow
        .single()
        .toStatisticTotal()
