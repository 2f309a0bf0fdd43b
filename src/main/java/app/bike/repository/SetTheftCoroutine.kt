/*
 * Turns a bike's theft protection on or off by sending only that flag in a single-setting request,
 * then merges the settings the server returns into the locally stored bike with the same id.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateSingleSettingsRequest

suspend fun BikeRepository.setTheft(theftProtection: Boolean, bikeId: Long) {
    val settingsRequest =
        UpdateSingleSettingsRequest(
            theft = theftProtection
        )

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateSingleSettings(
        bikeId = bikeId,
        settingsRequest
    ).dataOrThrow

    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bikeId, bikeSettings = newBikeSettings)
    )
}
