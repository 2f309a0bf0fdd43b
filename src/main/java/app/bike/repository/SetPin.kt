package app.bike.repository

import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateSingleSettingsRequest

/**
 * Sends only the pin as given; its length and format are not checked here.
 */
suspend fun BikeRepository.setPin(pin: String, bikeId: Long) {
    val oldBikeSettings =
        UpdateSingleSettingsRequest(
            pin = pin
        )

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateSingleSettings(
        bikeId = bikeId,
        oldBikeSettings
    ).dataOrThrow

    // Runs only after a successful response; caches the server's settings, not the request.
    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bikeId, bikeSettings = newBikeSettings)
    )
}

/**
 * The name UpdatePinCoroutine calls; its activationTime is the selected bike's id
 * (PinSubmitClickListener passes selectedBikeId), so it goes to setPin as the bike id.
 */
suspend fun SetPinCoroutine(pin: String, activationTime: Long, bikeRepository: BikeRepository) =
    bikeRepository.setPin(pin, activationTime)
