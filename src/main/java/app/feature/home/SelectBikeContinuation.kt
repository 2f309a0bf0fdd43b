package app.feature.home

import app.bike.Bike

/**
 * Deletes the stored data for the given bike's id; nothing else happens on selection.
 */
suspend fun selectBike(viewModel: HomeViewModel, bike: Bike) {
    viewModel.apply {
       bikeRepository.deleteBikeData(bike.bikeId)
    }
}
