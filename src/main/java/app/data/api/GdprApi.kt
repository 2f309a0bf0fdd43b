/*
 * Fetches the GDPR data as a raw Response, so error statuses do not throw.
 */
package app.data.api

import com.lorverex.mystromer.data.api.dto.GdprDto
import retrofit2.Response
import retrofit2.http.GET

interface GdprApi {

    @GET("gdpr/")
    suspend fun getGdpr(): Response<GdprDto>

}
