/*
 * Sets a bike's lock flag through a single-setting API request, then merges the settings the
 * server returns into the locally stored bike with the same id.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateSingleSettingsRequest

suspend fun BikeRepository.setLock(lock: Boolean, bikeId: Long) {
    val settingsRequest =
        UpdateSingleSettingsRequest(
            lock = lock
        )

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateSingleSettings(
        bikeId = bikeId,
        settingsRequest
    ).dataOrThrow

    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bikeId, bikeSettings = newBikeSettings)
    )
}
