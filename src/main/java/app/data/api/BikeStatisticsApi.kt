/*
 * Fetches bike statistics for the account, and none of the calls take a bike id. Range bounds and
 * resolution go as plain query strings that the caller formats. The extra-data call takes only an
 * end, and the all call takes no parameters.
 */
package app.data.api

import com.lorverex.mystromer.data.api.dto.BikeStatisticsAllComponentDto
import com.lorverex.mystromer.data.api.dto.BikeStatisticsExtraTypeComponentDto
import com.lorverex.mystromer.data.api.dto.BikesStatisticsComponentDto
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BikeStatisticsApi {

    @GET("bike/statistics/")
    suspend fun getStatistics(
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("resolution") resolution: String
    ): LorverexAPIResponse<List<BikesStatisticsComponentDto>>

    @GET("bike/statistics/extra_data/")
    suspend fun getExtraStatistics(
        @Query("end") end: String,
        @Query("resolution") resolution: String
    ): LorverexAPIResponse<List<BikeStatisticsExtraTypeComponentDto>>

    @GET("bike/statistics/all/")
    suspend fun getAllStatistics(
    ): LorverexAPIResponse<List<BikeStatisticsAllComponentDto>>
}
