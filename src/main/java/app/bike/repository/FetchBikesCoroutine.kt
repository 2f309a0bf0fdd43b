/*
 * Loads the bike list through the repository's bike API and unwraps it with dataOrThrow; the scope
 * overload lets an instance serve as a withContext block.
 */
package app.bike.repository

import com.lorverex.mystromer.data.api.dto.BikesComponentDto
import kotlinx.coroutines.CoroutineScope

class FetchBikesCoroutine(private val repository: BikeRepository) :
    suspend (CoroutineScope) -> List<BikesComponentDto> {

    suspend operator fun invoke() = repository.bikeApi.getBikes().dataOrThrow

    // As a withContext block.
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
