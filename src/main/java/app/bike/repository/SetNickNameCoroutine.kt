/*
 * Renames a bike by sending only its nickname in a single-setting request, then merges the
 * settings the server returns into the locally stored bike with the same id.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateSingleSettingsRequest

suspend fun BikeRepository.setNickName(nickName: String, bikeId: Long) {
    val settingsRequest =
        UpdateSingleSettingsRequest(
            nickName = nickName
        )

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateSingleSettings(
        bikeId = bikeId,
        settingsRequest
    ).dataOrThrow

    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bikeId, bikeSettings = newBikeSettings)
    )
}
