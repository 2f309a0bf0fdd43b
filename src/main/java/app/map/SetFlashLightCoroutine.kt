package app.map

import com.lorverex.mystromer.data.api.dto.BikeLightDto
import com.lorverex.mystromer.data.api.dto.BikeLightOption

class SetFlashLightCoroutine(private val viewModel: MapViewModel, private val bikeId: Long) {
    suspend operator fun invoke() {
        // Sets light option FLASH on the given bike; failures propagate to the caller.
        viewModel.bikeRepository.bikeApi
            .setBikeLight(bikeId, BikeLightDto(BikeLightOption.FLASH))
    }
}

/** The light update under the name this file calls. */
private suspend fun app.data.api.BikeApi.setBikeLight(bikeId: Long, settings: BikeLightDto) =
    updateBikeLight(bikeId, settings)
