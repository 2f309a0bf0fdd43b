/*
 * Loads a bike's recup, tuning and general settings with one request after another. Whatever
 * succeeds is merged into one settings object and saved locally, and the fetch state goes to
 * Loading, then Success or Fail, through updateFetchState. Two local flags steer the sequence: one
 * stops further requests after a gateway timeout, and the other records whether any request
 * returned data. The Loading value set first is the same one fetchSelectedBikeSettings checks
 * before starting a fetch.
 */
package app.bike.repository

import app.bike.BikeDetailStates.BikeDetailState
import app.bike.BikeDetailStates.BikeFetchAction.FETCH_SETTINGS_FOR_SELECTED_BIKE
import app.data.api.BikeDtoWrapper
import app.error.AppExceptionDefault
import app.error.GatewayTimeoutException
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import org.threeten.bp.LocalDateTime

/**
 * Fetches the settings for the given [bikeId] from the backend and persists it to the
 * local store.
 */
internal suspend fun BikeRepository.fetchSettingsForBike(bikeId: Long) {
    // Loading, Success and Fail all use this one action, so every state update for the bike refers
    // to the same fetch.
    val neededFetchAction = FETCH_SETTINGS_FOR_SELECTED_BIKE
    updateFetchState(bikeId, detailState = BikeDetailState.Loading(neededFetchAction))

    // stop requesting further settings after a gateway timeout
    var cache = true
    // at least one of the settings requests succeeded
    var fetched = false
    // Keeps only the error from the latest failed request, and it is reported only when no request
    // succeeded.
    var lastThrowable: AppExceptionDefault = AppExceptionDefault()

    // Starts empty and takes in each successful response, so a partial result still holds the
    // parts that arrived.
    val settings = BikeSettingsComponentDto()
    runCatching {
        settings.mergeWithSettingsComponentResponse(bikeSettingsApi.getRecupSettings(bikeId).getDataOrThrow())
        cache = true
        fetched = true
    }.onFailure { throwable ->
        if (throwable is GatewayTimeoutException) cache = false
        lastThrowable = AppExceptionDefault(cause = throwable)
    }

    // Example: if recup times out, cache becomes false, so tuning and general are skipped. Fetched
    // stays false and the state becomes Fail with the timeout as cause. Any other recup error
    // leaves cache true, and tuning is still tried.
    if (cache) {
        runCatching {
            settings.mergeWithSettingsComponentResponse(bikeSettingsApi.getTuningSettings(bikeId).getDataOrThrow())
            fetched = true
        }.onFailure { throwable ->
            if (throwable is GatewayTimeoutException) cache = false
            lastThrowable = AppExceptionDefault(cause = throwable)
        }
        // A gateway timeout on tuning skips general. The general handler does not check for
        // timeouts because no request follows it.
        if (cache) {
            runCatching {
                settings.mergeWithSettingsComponentResponse(bikeSettingsApi.getGeneralSettings(bikeId).getDataOrThrow())
                fetched = true
            }.onFailure { throwable ->
                lastThrowable = AppExceptionDefault(cause = throwable)
            }
        }
    }

    // One success is enough. If recup fails but tuning succeeds, the partial settings are saved,
    // the state is Success and lastThrowable is dropped.
    if (fetched) {
        settings.latestSettingsUpdate = LocalDateTime.now()
        val wrapper = BikeDtoWrapper(
            bikeId = bikeId,
            bikeSettings = settings,
        )
        localRepository.mergeAndSaveExistingBike(wrapper)
        updateFetchState(bikeId, detailState = BikeDetailState.Success(neededFetchAction))
    } else {
        updateFetchState(
            bikeId,
            detailState = BikeDetailState.Fail(
                appException = lastThrowable,
                fetchAction = neededFetchAction
            )
        )
    }
}
