/*
 * Sends a bike's three motor-tuning values to the settings API and merges the settings the server
 * returns into the locally stored bike. The public function names its arguments level, mode and
 * offset. The private helper at the end of the file maps them to the request's speed, torque and
 * agility fields, in that order.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateMotorTuningSettingsRequest

suspend fun BikeRepository.setMotorTuning(
    tuningLevel: Int,
    tuningMode: Int,
    tuningOffset: Int,
    bikeId: Long
) {
    val settingsRequest =
        UpdateMotorTuningSettingsRequest(
            tuningLevel = tuningLevel,
            tuningMode = tuningMode,
            tuningOffset = tuningOffset
        )

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateMotorTuningSettings(
        bikeId = bikeId,
        settingsRequest
    ).dataOrThrow

    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bikeId, bikeSettings = newBikeSettings)
    )
}

// The request under the argument names setMotorTuning passes.
private fun UpdateMotorTuningSettingsRequest(tuningLevel: Int, tuningMode: Int, tuningOffset: Int) =
    UpdateMotorTuningSettingsRequest(speed = tuningLevel, torque = tuningMode, agility = tuningOffset)
