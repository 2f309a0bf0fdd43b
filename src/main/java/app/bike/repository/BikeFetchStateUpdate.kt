/*
 * Replaces the repository's pending fetch state with one where the given bike ids carry the given
 * detail state.
 */
package app.bike.repository

import app.bike.BikeDetailStates

class BikeFetchStateUpdate(
    private val bikeRepository: BikeRepository,
    private val bikeIds: LongArray,
    private val settings: BikeDetailStates.BikeDetailState
) {

    fun invokeSuspend() {
        val current = bikeRepository.pendingFetchState.value
        // Passes a copy of the ids, so later writes to the caller's array can't reach
        // setStateForBikes.
        bikeRepository.pendingFetchState.value = current.setStateForBikes(bikeIds.copyOf(), settings)
    }
}
