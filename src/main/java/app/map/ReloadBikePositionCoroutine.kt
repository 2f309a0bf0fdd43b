/*
 * Reloads the selected bike, keeping the reloading flag true until it finishes or fails.
 */
package app.map

class ReloadBikePositionCoroutine(private val viewModel: MapViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.reloading.value = true
            viewModel.bikeRepository.reloadSelectedBike()
        } finally { viewModel.reloading.value = false }
    }
}
