/*
 * Declares the Retrofit suspend calls for bikes: list them, read state, positions and service
 * info, set the light, look one up by code, and delete a bike or its trip data. Paths are relative
 * to the Retrofit base URL. Most results come inside the shared response wrapper. The light update
 * and the code lookup return bare DTOs, deleteBike returns a raw Response, and deleteTripData
 * returns nothing.
 */
package app.data.api

import com.lorverex.mystromer.data.api.dto.BikeLightDto
import com.lorverex.mystromer.data.api.dto.BikePositionComponentDto
import com.lorverex.mystromer.data.api.dto.BikeServiceInfoComponentDto
import com.lorverex.mystromer.data.api.dto.BikeStateComponentDto
import com.lorverex.mystromer.data.api.dto.BikesComponentDto
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BikeApi {

    @GET("bike/")
    suspend fun getBikes(): LorverexAPIResponse<List<BikesComponentDto>>

    /**
     * Retrofit leaves a query parameter off the URL when its value is null, so passing null for
     * cached or fields sends neither of them.
     */
    @GET("bike/{bikeId}/state/")
    suspend fun getBikeState(
        @Path("bikeId") bikeId: Long,
        @Query("cached") cached: Boolean?,
        @Query("fields") fields: String?
    ): LorverexAPIResponse<List<BikeStateComponentDto>>


    @DELETE("bike/id/{bikeId}/trip_data/")
    suspend fun deleteTripData(@Path("bikeId") bikeId: Long)

    @GET("bike/{bikeId}/service_info/")
    suspend fun getServiceInfo(@Path("bikeId") bikeId: Long): LorverexAPIResponse<BikeServiceInfoComponentDto?>

    /**
     * A PUT that sends the code as a query parameter and returns the bike directly, with no
     * LorverexAPIResponse wrapper.
     */
    @PUT("bike/id/")
    suspend fun getBikeByCode(@Query("code") bikeCode: String): BikesComponentDto

    @GET("bike/{bikeId}/position/")
    suspend fun getBikePositions(
        @Path("bikeId") bikeId: Long,
        @Query("cached") cached: Boolean?
    ): LorverexAPIResponse<List<BikePositionComponentDto?>>

    @POST("bike/{bikeId}/light/")
    suspend fun updateBikeLight(
        @Path("bikeId") bikeId: Long,
        @Body settings: BikeLightDto
    ): BikeLightDto

    /**
     * With Response as the return type, an error status does not throw, so the caller must check
     * the code itself.
     */
    @DELETE("bike/id/{bikeId}")
    suspend fun deleteBike(@Path("bikeId") bikeId: Long): Response<Unit>

}
