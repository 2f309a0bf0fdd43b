/*
 * Switches a bike between metric and imperial units by sending a full unit-settings request, then
 * merges the settings the server returns into the local bike. The request copies the bike's
 * power-off time, clock and date formats, lock mode and language unchanged.
 */
package app.bike.repository

import app.data.api.BikeDtoWrapper
import app.bike.Bike
import app.bike.UnitSystem
import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.dto.DistanceUnitsDto
import com.lorverex.mystromer.data.api.dto.SpeedUnitsDto
import com.lorverex.mystromer.data.api.requests.UpdateUnitSettingsRequest

suspend fun BikeRepository.setSystemOfUnit(bike: Bike, unitSystem: UnitSystem) {
    val settingsRequest =
        UpdateUnitSettingsRequest(
            autoPowerOffTime = bike.autoPowerOffTime,
            clockFormat = bike.clockFormat,
            dateFormat = bike.dateFormat,
            autoLockMode = bike.autoLockMode,
            language = bike.language,
            distanceUnit = when (unitSystem) {
                // Here unitSystem cannot be null, so the request always carries both units. METRIC
                // gives KM and KMH, and IMPERIAL gives MILES and MPH, so this call never mixes km
                // with mph.
                UnitSystem.METRIC -> DistanceUnitsDto.KM
                UnitSystem.IMPERIAL -> DistanceUnitsDto.MILES
            },
            speedUnit = when (unitSystem) {
                UnitSystem.METRIC -> SpeedUnitsDto.KMH
                UnitSystem.IMPERIAL -> SpeedUnitsDto.MPH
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
