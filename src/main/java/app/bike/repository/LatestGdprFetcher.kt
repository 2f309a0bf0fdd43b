package app.bike.repository

class LatestGdprFetcher(private val dependencies: DataProtectionRepository) {

    /**
     * Returns only the body of the getGdpr response, which suspends until the API answers.
     */
    suspend fun invokeSuspend() = dependencies.dataProtectionAPI.getGdpr().body()
}
