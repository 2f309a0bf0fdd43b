package app.bike.repository

class FetchBikesCoroutine(private val repository: BikeRepository) {

    /**
     * Returns the bike data, or throws through dataOrThrow when the response has none.
     */
    suspend operator fun invoke() = repository.bikeApi.getBikes().getDataOrThrow()
}
