/*
 * Sends a light update for the given bike id through the bike API, asking for the flash option.
 */
package app.map

import com.lorverex.mystromer.data.api.dto.BikeLightDto
import com.lorverex.mystromer.data.api.dto.BikeLightOption

class SetFlashLightCoroutine(private val viewModel: MapViewModel, private val bikeId: Long) {
    suspend operator fun invoke() {
        viewModel.bikeRepository.bikeApi
            .updateBikeLight(bikeId, BikeLightDto(BikeLightOption.FLASH))
    }
}
