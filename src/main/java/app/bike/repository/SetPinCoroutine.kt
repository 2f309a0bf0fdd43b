package app.bike.repository

import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateSingleSettingsRequest

/**
 * Sends only the pin as given; its length and format are not checked here.
 */
suspend fun BikeRepository.setPin(pin: String, bikeId: Long) {
    val settingsRequest =
        UpdateSingleSettingsRequest(
            pin = pin
        )

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateSingleSettings(
        bikeId = bikeId,
        settingsRequest
    ).dataOrThrow

    // Runs only after a successful response; caches the server's settings, not the request.
    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bikeId, bikeSettings = newBikeSettings)
    )
}

/**
 * setPin in the argument order UpdatePinCoroutine calls it with; the bike id is the selected
 * bike's (PinSubmitClickListener passes selectedBikeId).
 */
suspend fun SetPinCoroutine(pin: String, bikeId: Long, bikeRepository: BikeRepository) =
    bikeRepository.setPin(pin, bikeId)
