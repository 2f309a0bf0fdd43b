/*
 * Lists shops in one suspend call, returning the DTO list inside the shared response wrapper.
 */
package app.data.api

import com.lorverex.mystromer.data.api.dto.ShopComponentDto
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import retrofit2.http.GET

interface ShopApi {

	@GET("shops/")
	suspend fun getShops(): LorverexAPIResponse<List<ShopComponentDto>>

}
