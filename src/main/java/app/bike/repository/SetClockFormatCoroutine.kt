/*
 * Changes only a bike's clock format. Its other unit settings are copied from the bike into the
 * shared request builder, and the settings the server returns are merged into the stored bike.
 */
package app.bike.repository

import app.bike.Bike
import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.requests.UpdateUnitSettingsRequest
import com.lorverex.mystromer.domain.model.ClockFormat

/**
 * Sets the [ClockFormat] of the given [Bike] and stores the returned settings
 */
internal suspend fun BikeRepository.setClockFormat(settings: Bike, clockFormat: ClockFormat) {
    // Power-off time, language, auto lock, units and date format keep the bike's current values,
    // so only the clock format differs.
    val request = UpdateUnitSettingsRequest(
        autoPowerOffTime = settings.autoPowerOffTime,
        language = settings.language,
        autoLockEnabled = settings.autoLockEnabled,
        distance = settings.systemOfUnit?.distanceUnits(),
        speed = settings.systemOfUnit?.speedUnits(),
        clockFormat = clockFormat,
        dateFormat = settings.dateFormat,
    )
    val result = bikeSettingsApi.updateUnitSettings(
        bikeId = settings.bikeId,
        updateSettingsRequest = request
    )
    val data = result.getDataOrThrow()
    val wrapper = BikeDtoWrapper(
        bikeId = settings.bikeId,
        bikeSettings = data,
    )
    // Runs only after getDataOrThrow returns.
    localRepository.mergeAndSaveExistingBike(wrapper)
}
