/*
 * Holds the GDPR API and dispatcher provider; latestGdprFetcher hands this repository to
 * LatestGdprFetcher for the response body.
 */
package app.bike.repository

import app.data.api.GdprApi
import app.dispatch.DispatcherProvider

class DataProtectionRepository(
    val dataProtectionAPI: GdprApi,
    val dispatchersProvider: DispatcherProvider,
) {
    suspend fun latestGdprFetcher() = LatestGdprFetcher(this).invokeSuspend()
}
