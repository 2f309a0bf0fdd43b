package app.cybero

/**
 * Loads initial bike data through the repository, and exceptions are not caught here.
 */
internal suspend fun CybeRoViewModel.fetchBikesCoroutine() {
    this.bikeRepository.fetchInitialBikesData()
}
