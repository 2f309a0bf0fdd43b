package app.feature.home

import app.bike.Bike

/**
 * Stores the given bike's id as the selected one (the repository's saveSelectedBikeId writes only the selection).
 */
suspend fun selectBike(viewModel: HomeViewModel, bike: Bike) {
    viewModel.apply {
       // Only the id is passed on. The other fields of the bike are not stored.
       bikeRepository.saveSelectedBikeId(bike.bikeId)
    }
}
