package app.bike.repository

import com.lorverex.mystromer.data.api.dto.BikeStatisticsResolution
import org.threeten.bp.LocalDate
import app.statistic.model.StatisticResolution

/**
 * Dates are sent as strings in the repository's dateFormat; failures surface through dataOrThrow.
 */
internal suspend fun StatisticsRepository.fetchStatistics(
    fromDate: LocalDate,
    toDate: LocalDate,
    statisticResolution: StatisticResolution,
) = statisticsApi.getStatistics(
    start = dateFormat.format(fromDate),
    end = dateFormat.format(toDate),
    resolution = BikeStatisticsResolution.fromStatisticResolution(statisticResolution).value,
).getDataOrThrow()
