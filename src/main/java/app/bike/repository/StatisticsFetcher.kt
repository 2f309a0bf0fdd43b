/*
 * Fetches raw statistics for a date range. Dates are formatted with the repository's dateFormat,
 * and the resolution is mapped to the API's granularity string. The wrapper extensions rename the
 * parameters to the API's start, end and resolution.
 */
package app.bike.repository

import app.data.api.BikeStatisticsApi
import com.lorverex.mystromer.data.api.dto.BikeStatisticsResolution
import org.threeten.bp.LocalDate
import app.statistic.model.StatisticResolution

internal suspend fun StatisticsRepository.fetchStatistics(
    fromDate: LocalDate,
    toDate: LocalDate,
    statisticResolution: StatisticResolution,
) = statisticsApi.getStatistics(
    fromDate = dateFormat.format(fromDate),
    toDate = dateFormat.format(toDate),
    granularity = BikeStatisticsResolution.from(statisticResolution).value,
).dataOrThrow

// The two statistics requests under the parameter names the fetchers use.
internal suspend fun BikeStatisticsApi.getStatistics(fromDate: String, toDate: String, granularity: String) =
    getStatistics(start = fromDate, end = toDate, resolution = granularity)

/**
 * Extra statistics take only an end date and a granularity; no start is sent.
 */
internal suspend fun BikeStatisticsApi.getExtraStatistics(endDate: String, granularity: String) =
    getExtraStatistics(end = endDate, resolution = granularity)
