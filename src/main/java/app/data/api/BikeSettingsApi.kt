/*
 * Reads and writes one bike's settings through a single settings endpoint. Every update is a POST
 * to the same path and differs only in the request body type it sends, and each returns the
 * settings DTO from the response wrapper. The three reads ask for fixed subsets of fields through
 * a query string written into the path.
 */
package app.data.api

import com.lorverex.mystromer.data.api.dto.BikeSettingsComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateMotorTuningSettingsRequest
import com.lorverex.mystromer.data.api.requests.UpdateSensorSettingsRequest
import com.lorverex.mystromer.data.api.requests.UpdateSingleSettingsRequest
import com.lorverex.mystromer.data.api.requests.UpdateUnitSettingsRequest
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BikeSettingsApi {

    @POST("bike/{bikeId}/settings/")
    suspend fun updateSensorSettings(
        @Path("bikeId") bikeId: Long,
        @Body settings: UpdateSensorSettingsRequest
    ): LorverexAPIResponse<BikeSettingsComponentDto>

    @POST("bike/{bikeId}/settings/")
    suspend fun updateSingleSettings(
        @Path("bikeId") bikeId: Long,
        @Body settings: UpdateSingleSettingsRequest
    ): LorverexAPIResponse<BikeSettingsComponentDto>

    @POST("bike/{bikeId}/settings/")
    suspend fun updateUnitSettings(
        @Path("bikeId") bikeId: Long,
        @Body settings: UpdateUnitSettingsRequest
    ): LorverexAPIResponse<BikeSettingsComponentDto>

    @GET("bike/{bikeid}/settings/?fields=recup_level_user_offset,user_torque_sensitivity")
    suspend fun getRecupSettings(@Path("bikeid") bikeId: Long): LorverexAPIResponse<BikeSettingsComponentDto>

    @GET("bike/{bikeid}/settings/?fields=tuning_speed,tuning_torque,tuning_agility")
    suspend fun getTuningSettings(@Path("bikeid") bikeId: Long): LorverexAPIResponse<BikeSettingsComponentDto>

    @GET("bike/{bikeid}/settings/?fields=auto_lock_mode,auto_power_off_time,date_format,distance_unit,language,speed_unit,clock_format")
    suspend fun getGeneralSettings(@Path("bikeid") bikeId: Long): LorverexAPIResponse<BikeSettingsComponentDto>

    @POST("bike/{bikeId}/settings/")
    suspend fun updateMotorTuningSettings(
        @Path("bikeId") bikeId: Long,
        @Body settings: UpdateMotorTuningSettingsRequest
    ): LorverexAPIResponse<BikeSettingsComponentDto>
}
