/*
 * Builds a full unit-settings request from a bike's current values, with only the auto power-off
 * time and auto lock replaced. It sends the request and merges the settings the server returns
 * into the stored bike. The unit-system mappers, the request builder and the API adapter here are
 * also used by setClockFormat, which changes only the clock format in the same way.
 */
package app.bike.repository

import app.bike.Bike
import app.data.api.BikeDtoWrapper
import com.lorverex.mystromer.data.api.requests.UpdateUnitSettingsRequest
import com.lorverex.mystromer.domain.model.AutoPowerOffTime
import app.bike.UnitSystem
import com.lorverex.mystromer.data.api.dto.DistanceUnitsDto
import com.lorverex.mystromer.data.api.dto.SpeedUnitsDto
import app.data.api.BikeSettingsApi
import com.lorverex.mystromer.domain.model.ClockFormat
import com.lorverex.mystromer.domain.model.Language

/** The distance unit the server takes for this unit system. */
internal fun UnitSystem.distanceUnits() = when (this) {
    // With no else branch, each UnitSystem value must have an entry here and in speedUnits, or the
    // when expression does not compile.
    UnitSystem.METRIC -> DistanceUnitsDto.KM
    UnitSystem.IMPERIAL -> DistanceUnitsDto.MILES
}

/** The speed unit the server takes for this unit system. */
internal fun UnitSystem.speedUnits() = when (this) {
    UnitSystem.METRIC -> SpeedUnitsDto.KMH
    UnitSystem.IMPERIAL -> SpeedUnitsDto.MPH
}

/**
 * Sets the [AutoPowerOffTime] and the auto lock of the given [Bike] and stores the returned settings
 */
internal suspend fun BikeRepository.setAutoLock(
    settings: Bike,
    autoPowerOffTime: AutoPowerOffTime,
    autoLockEnabled: Boolean
) {
    // If the bike has no systemOfUnit, the safe calls make distance and speed null.
    val request = UpdateUnitSettingsRequest(
        autoPowerOffTime = autoPowerOffTime,
        language = settings.language,
        autoLockEnabled = autoLockEnabled,
        distance = settings.systemOfUnit?.distanceUnits(),
        speed = settings.systemOfUnit?.speedUnits(),
        clockFormat = settings.clockFormat,
        dateFormat = settings.dateFormat,
    )
    // The named argument updateSettingsRequest selects the adapter declared below.
    val result = bikeSettingsApi.updateUnitSettings(
        bikeId = settings.bikeId,
        updateSettingsRequest = request
    )
    // The local save comes after this call, so if it throws, the stored bike is left unchanged.
    val data = result.getDataOrThrow()
    val wrapper = BikeDtoWrapper(
        bikeId = settings.bikeId,
        bikeSettings = data,
    )
    // Merges into the existing stored bike rather than replacing it.
    localRepository.mergeAndSaveExistingBike(wrapper)
}

/** The unit settings request under the argument names the setters pass. */
internal fun UpdateUnitSettingsRequest(
    autoPowerOffTime: AutoPowerOffTime?,
    language: Language?,
    autoLockEnabled: Boolean?,
    distance: DistanceUnitsDto?,
    speed: SpeedUnitsDto?,
    clockFormat: ClockFormat?,
    dateFormat: String?,
) = com.lorverex.mystromer.data.api.requests.UpdateUnitSettingsRequest(
    autoPowerOffTime, language, distance, speed, clockFormat, dateFormat, autoLockEnabled
)

/**
 * Maps the updateSettingsRequest name onto the API's settings parameter.
 */
internal suspend fun BikeSettingsApi.updateUnitSettings(bikeId: Long, updateSettingsRequest: UpdateUnitSettingsRequest) =
    updateUnitSettings(bikeId = bikeId, settings = updateSettingsRequest)

/**
 * Lets setClockFormat resend the bike's current autoLockMode under the request's autoLockEnabled
 * name.
 */
internal val Bike.autoLockEnabled get() = autoLockMode
