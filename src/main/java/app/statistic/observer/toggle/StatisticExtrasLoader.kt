/*
 * Loads one StatisticDetail for a date and resolution into a StatisticDetailViewModel. It takes
 * the first bike emission to choose the unit system, runs StatisticsExtraFetcher on the
 * repository's IO dispatcher, and then publishes the result with that unit set.
 */
package app.statistic.observer.toggle

import app.bike.repository.StatisticsExtraFetcher
import app.bike.UnitSystem
import app.statistic.model.StatisticResolution
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class StatisticExtrasLoader(
    private val viewModel: StatisticDetailViewModel,
    private val date: LocalDate,
    private val resolution: StatisticResolution
) {

    suspend fun load() {
        try {
            val bikesAndSelectedBike = viewModel.bikeRepository.bikesAndSelectedBike.first()
            val selectedBike = bikesAndSelectedBike?.findSelectedBike()
            // Falls back to metric units when no bike is selected
            val unitSystem = selectedBike?.systemOfUnit ?: UnitSystem.METRIC

            // withContext resumes in the caller's context, so setting value here requires load to
            // be called on the main thread.
            viewModel.statisticsLiveData.value = withContext(
                viewModel.statisticsRepository.dispatchersProvider.io(),
                StatisticsExtraFetcher(viewModel.statisticsRepository, date, resolution)
            ).apply {
                distanceUnit = unitSystem
            }
        } finally {
            // Because this runs in finally, the flag is set even when fetching throws, and the
            // exception still propagates.
            viewModel.loadingLiveData.value = true
        }
    }
}
