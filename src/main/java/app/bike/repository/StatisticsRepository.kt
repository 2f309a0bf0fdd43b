package app.bike.repository

import app.data.api.BikeStatisticsApi
import app.dispatch.DispatcherProvider
import org.threeten.bp.format.DateTimeFormatter

class StatisticsRepository(
    private val statisticsAPI: BikeStatisticsApi,
    private val dispatchersProvider: DispatcherProvider
) {

    /**
     * Formats dates as eight digits, e.g. 2 March 2021 becomes 20210302.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyyMMdd")

}
