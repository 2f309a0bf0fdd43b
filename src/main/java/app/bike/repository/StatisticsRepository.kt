package app.bike.repository

import app.data.api.BikeStatisticsApi
import app.dispatch.DispatcherProvider
import app.statistic.model.StatisticResolution
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class StatisticsRepository(
    private val statisticsAPI: BikeStatisticsApi,
    private val dispatchersProvider: DispatcherProvider
) {

    /**
     * Formats dates as eight digits, e.g. 2 March 2021 becomes 20210302.
     */
    internal val dateFormat = DateTimeFormatter.ofPattern("yyyyMMdd")

    internal val statisticsApi get() = statisticsAPI

    suspend fun getStatistics(start: LocalDate, end: LocalDate, resolution: StatisticResolution) =
        fetchStatistics(start, end, resolution)

    suspend fun fetchStatisticTotal() = fetchStatisticsAll()

}
