/*
 * Asks the view model's shop repository to fetch shops, launched from MapViewModel.fetchShops.
 */
package app.map

class FetchShopsCoroutine(private val viewModel: MapViewModel) {
    suspend operator fun invoke() {
        viewModel.shopRepository.fetchShops()
    }
}
