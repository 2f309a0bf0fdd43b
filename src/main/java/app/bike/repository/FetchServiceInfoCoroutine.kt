package app.bike.repository

import com.lorverex.mystromer.data.api.responses.ServiceInfoDtoWrapper
import kotlinx.coroutines.flow.firstOrNull

/**
 * Fetches the service info of the bike with the given [bikeId] and combines it with the
 * software versions of the stored bike, if any.
 */
suspend fun BikeRepository.fetchServiceInfo(bikeId: Long): ServiceInfoDtoWrapper {
    // The API call runs first, so a failure here throws before the local store is read and no
    // wrapper is built.
    val serviceInfo = bikeApi.getServiceInfo(bikeId).getData()

    // Only the first emission is read; with no emission or no matching bike, both software
    // versions are null.
    val bike = bikesFlow.firstOrNull()?.find { it.bikeId == bikeId }

    // The wrapper is returned even when the bike is not stored. Only the two version fields depend
    // on the local lookup.
    return ServiceInfoDtoWrapper(
        serviceInfoData = serviceInfo,
        suiSoftwareVersion = bike?.suiVersion,
        tntSoftwareVersion = bike?.tntVersion,
    )
}

// The wrapper under the argument names fetchServiceInfo passes.
private fun ServiceInfoDtoWrapper(
    serviceInfoData: com.lorverex.mystromer.data.api.dto.BikeServiceInfoComponentDto?,
    suiSoftwareVersion: String?,
    tntSoftwareVersion: String?,
) = ServiceInfoDtoWrapper(serviceInfo = serviceInfoData, suiVersion = suiSoftwareVersion, tntVersion = tntSoftwareVersion)
