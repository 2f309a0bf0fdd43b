/*
 * Reads and updates the current user on one user path: GET returns the user, and POST sends an
 * update body and returns the resulting user DTO.
 */
package app.data.api

import com.lorverex.mystromer.data.api.dto.UserComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateUserRequest
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {

	@POST("user/")
	suspend fun updateUser(@Body userInfo: UpdateUserRequest): LorverexAPIResponse<UserComponentDto>

    @GET("user/")
    suspend fun getUser(): LorverexAPIResponse<UserComponentDto>

}
