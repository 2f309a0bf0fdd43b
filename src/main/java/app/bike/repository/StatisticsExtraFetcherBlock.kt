package app.bike.repository

import app.statistic.model.StatisticDetail
import app.statistic.model.StatisticResolution
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDate

/**
 * One period's detail as a block for withContext: runs fetchStatisticExtraFor on the repository.
 */
class StatisticsExtraFetcher(
    private val repository: StatisticsRepository,
    private val date: LocalDate,
    private val resolution: StatisticResolution,
) : suspend (CoroutineScope) -> StatisticDetail {
    /**
     * The scope parameter comes from the function type and is not passed on. The result is just
     * the fetch for this date and resolution.
     */
    override suspend fun invoke(scope: CoroutineScope): StatisticDetail =
        repository.fetchStatisticExtraFor(date, resolution)
}
