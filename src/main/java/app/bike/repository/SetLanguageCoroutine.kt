/*
 * Changes a bike's display language by sending a full unit-settings request to the settings API,
 * then merging the settings the server returns into the locally stored bike. Besides the new
 * language, the request resends the bike's current power-off time, clock and date formats, lock
 * mode and units, so only the language differs from what the bike already holds.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper
import app.bike.Bike
import app.bike.UnitSystem
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.dto.DistanceUnitsDto
import com.lorverex.mystromer.data.api.dto.SpeedUnitsDto
import com.lorverex.mystromer.data.api.requests.UpdateUnitSettingsRequest
import com.lorverex.mystromer.domain.model.Language

suspend fun BikeRepository.setLanguage(bike: Bike, language: Language) {
    val settingsRequest =
        UpdateUnitSettingsRequest(
            autoPowerOffTime = bike.autoPowerOffTime,
            clockFormat = bike.clockFormat,
            dateFormat = bike.dateFormat,
            autoLockMode = bike.autoLockMode,
            language = language,
            distanceUnit = when (bike.systemOfUnit) {
                // Both units follow the bike's unit system. IMPERIAL gives MILES here and MPH
                // below, and a null unit system sends null for both.
                UnitSystem.METRIC -> DistanceUnitsDto.KM
                UnitSystem.IMPERIAL -> DistanceUnitsDto.MILES
                null -> null
            },
            speedUnit = when (bike.systemOfUnit) {
                UnitSystem.METRIC -> SpeedUnitsDto.KMH
                UnitSystem.IMPERIAL -> SpeedUnitsDto.MPH
                null -> null
            },
        )

    val newBikeSettings: BikeSettingsComponentDto = bikeSettingsApi.updateUnitSettings(
        bikeId = bike.bikeId,
        settingsRequest
    ).dataOrThrow

    localRepository.mergeAndSaveExistingBike(
        BikeDtoWrapper(bikeId = bike.bikeId, bikeSettings = newBikeSettings)
    )
}
