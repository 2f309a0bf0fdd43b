package app.bike.repository

import app.bike.BikeDetailStates.BikeDetailState.Loading
import app.bike.BikeDetailStates.BikeFetchAction.FETCH_SETTINGS_FOR_SELECTED_BIKE
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Fetches and saves the settings of the selected bike, unless they are already being fetched.
 * This method fetches `recup`, `tuning` and `general`.
 */
suspend fun BikeRepository.fetchSelectedBikeSettings() {
    // Suspends until the selected bike id flow emits at least once.
    val bikeId = selectedBikeIdFlow().first()
    // if we are currently fetching this setting we return
    if (pendingFetchState.value.states[bikeId] == Loading(
            FETCH_SETTINGS_FOR_SELECTED_BIKE
        )
    ) return

    // The three settings requests and the local save run on the IO dispatcher, off the caller's
    // context.
    withContext(dispatchers.io()) {
        // fetchSettingsForBike sets the Loading state that the early return above checks, so a
        // second call made after that point returns at once.
        fetchSettingsForBike(bikeId)
    }
}
