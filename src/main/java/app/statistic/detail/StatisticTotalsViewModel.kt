/*
 * Loads the totals screen data once, when the ViewModel is created, and publishes the result on
 * uiState as a TotalsState.
 */
package app.statistic.detail

import androidx.lifecycle.MutableLiveData
import app.bike.UnitSystem
import app.bike.repository.BikeRepository
import app.bike.repository.StatisticsRepository
import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.first

class StatisticTotalsViewModel(
    private val statisticsRepository: StatisticsRepository,
    private val userRepository: UserRepository,
    private val bikeRepository: BikeRepository
) : BaseViewModel() {
    val uiState: MutableLiveData<TotalsState> = MutableLiveData<TotalsState>()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        launchCoroutine {
            try {
                val statisticTotal = statisticsRepository.fetchStatisticTotal()
                val user = userRepository.userFlow.first()
                // Only the first emission is taken, so later changes to the bike selection do not
                // update this screen.
                val selectedBike = bikeRepository.bikesAndSelectedBike.first()?.findSelectedBike()
                val unitSystem = selectedBike?.systemOfUnit ?: UnitSystem.METRIC
                // Data is shown only when both a user and a selected bike exist. Otherwise the
                // empty state still carries a unit system, which falls back to METRIC when there
                // is no bike.
                uiState.value = if (user != null && selectedBike != null) {
                    TotalsState.DataState(
                        user.firstName ?: "-",
                        unitSystem,
                        statisticTotal
                    )
                } else {
                    TotalsState.EmptyState(unitSystem)
                }
            } finally {
                // This runs whether loading succeeded or threw, so the flag is set even when
                // uiState was never assigned.
                isLoading.value = true
            }
        }
    }
}
