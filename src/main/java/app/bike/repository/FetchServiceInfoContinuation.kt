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

    return ServiceInfoDtoWrapper(
        serviceInfo = serviceInfo,
        suiVersion = bike?.suiVersion,
        tntVersion = bike?.tntVersion,
    )
}
