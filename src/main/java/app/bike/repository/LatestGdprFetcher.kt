package app.bike.repository

class LatestGdprFetcher(private val dependencies: DataProtectionRepository) {

    /**
     * Returns only the b field of the getGdpr response, which suspends until the API answers.
     */
    suspend fun invokeSuspend() = dependencies.dataProtectionAPI.getGdpr().body()
}
