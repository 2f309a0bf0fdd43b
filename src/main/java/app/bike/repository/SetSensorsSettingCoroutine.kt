/*
 * Updates a bike's sensor settings through the settings API and stores the settings the server
 * returns locally.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateSensorSettingsRequest

suspend fun BikeRepository.setSensorsSetting(sensorLevel: Int, sensorDelay: Int, bikeId: Long) {
    // The arguments cross over: sensorDelay fills userTorqueSensitivity, and sensorLevel fills
    // recupLevelUserOffset.
    val settingsRequest =
        UpdateSensorSettingsRequest(userTorqueSensitivity = sensorDelay, recupLevelUserOffset = sensorLevel)

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateSensorSettings(
        bikeId = bikeId,
        settingsRequest
    ).dataOrThrow

    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bikeId, bikeSettings = newBikeSettings)
    )
}
