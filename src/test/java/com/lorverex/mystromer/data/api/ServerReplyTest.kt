/*
 * Parses JSON replies into response envelopes with a Moshi instance built from the app's JSON
 * adapters, then checks the mapping of DTOs to bike and user models and how the envelope handles
 * an error result. The last test builds ApiResponseConverterFactory from a method's reflected
 * return type and annotations, showing that a JsonQualifier on an endpoint selects the adapter
 * used for the envelope's data.
 */
package com.lorverex.mystromer.data.api

import app.error.HttpException
import com.lorverex.mystromer.data.api.dto.BikeStateComponentDto
import com.lorverex.mystromer.data.api.dto.BikesComponentDto
import com.lorverex.mystromer.data.api.dto.UserComponentDto
import com.lorverex.mystromer.data.api.jsonadapters.AutoPowerOffTimeAdapter
import com.lorverex.mystromer.data.api.jsonadapters.LocalDateAdapter
import com.lorverex.mystromer.data.api.jsonadapters.LorverexApiResultAdapter
import com.lorverex.mystromer.data.api.jsonadapters.ZonedDateTimeAdapter
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import app.api.converter.ApiResponseConverterFactory
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Server replies read by the app's own Moshi adapters into its DTOs and model. */
class ServerReplyTest {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(LocalDateAdapter())
        .add(ZonedDateTimeAdapter())
        .add(LorverexApiResultAdapter())
        .add(AutoPowerOffTimeAdapter())
        .build()

    /**
     * Builds the envelope type from the given type arguments; T is not checked against them, so
     * callers must pass matching ones, and !! fails the test if the JSON is null.
     */
    private fun <T> envelope(json: String, vararg type: java.lang.reflect.Type): LorverexAPIResponse<T> =
        moshi.adapter<LorverexAPIResponse<T>>(
            Types.newParameterizedType(LorverexAPIResponse::class.java, *type)
        ).fromJson(json)!!

    @Test
    fun bikeEnvelopeBecomesTheBikeWithItsState() {
        // The type argument List<BikesComponentDto> matches the array under data.
        val bikes = envelope<List<BikesComponentDto>>(
            """{"result":"ok","data":[{"bikeid":7,"nickname":"Blue","biketype":"speed","bikemodel":"ST3","size":"w_m","color":"black","hardware":"H2"}]}""",
            Types.newParameterizedType(List::class.java, BikesComponentDto::class.java)
        ).getDataOrThrow()
        val bike = bikes.single().toBike()
        // A "queued" result still yields data, and mergeWithBike writes the state into the bike
        // read above, which the asserts then check.
        envelope<List<BikeStateComponentDto>>(
            """{"result":"queued","data":[{"lock_flag":true,"battery_SOC":80,"rcvts":1700000000}]}""",
            Types.newParameterizedType(List::class.java, BikeStateComponentDto::class.java)
        ).getDataOrThrow().single().mergeWithBike(bike)

        assertEquals(7L, bike.bikeId)
        assertEquals("Blue", bike.nickName)
        assertEquals(true, bike.lockFlag)
        assertEquals(80, bike.batterySoc)
        // rcvts is read as epoch seconds into stateTimestamp.
        assertEquals(1700000000L, bike.stateTimestamp!!.toEpochSecond())
    }

    @Test
    fun userEnvelopeBecomesTheUser() {
        // toUser takes the e-mail separately, so the parsed one is passed back in; !! fails if it
        // is missing.
        val user = envelope<UserComponentDto>(
            """{"result":"ok","data":{"email":"rider@example.com","first_name":"Ann","size":1.8,"gender":"f"}}""",
            UserComponentDto::class.java
        ).getDataOrThrow().let { it.toUser(it.email!!) }

        assertEquals("Ann", user.firstName)
        // A size of 1.8 in the reply is formatted as 180 in metric.
        assertEquals("180", user.formatSize("METRIC"))
    }

    @Test(expected = HttpException.ServerErrorException.GatewayTimeoutException::class)
    fun unreachableBikeReplyThrowsGatewayTimeout() {
        // For "not reachable", getData gives null while getDataOrThrow throws
        // GatewayTimeoutException, which the test expects.
        val reply = envelope<Any>("""{"result":"not reachable","data":{}}""", Any::class.java)
        assertNull(reply.getData())
        reply.getDataOrThrow()
    }

    /**
     * Runtime retention lets Moshi find the qualifier by reflection.
     */
    @Retention(AnnotationRetention.RUNTIME) @JsonQualifier annotation class Shouted

    /**
     * Upper-cases strings qualified with Shouted when reading; writing returns them unchanged.
     */
    object ShoutedAdapter {
        @FromJson @Shouted fun fromJson(text: String) = text.uppercase()
        @ToJson fun toJson(@Shouted text: String) = text
    }

    /**
     * Never implemented; only its method's return type and annotations are read.
     */
    interface QualifiedApi {
        @Shouted fun name(): LorverexAPIResponse<String>
    }

    @Test
    fun anEndpointsJsonQualifierPicksItsAdapterForTheData() {
        val method = QualifiedApi::class.java.getMethod("name")
        // The Retrofit instance needs only a base URL, since no call is made; the method's
        // annotations carry Shouted to the converter.
        val converter = ApiResponseConverterFactory(moshi.newBuilder().add(ShoutedAdapter).build()).responseBodyConverter(
            method.genericReturnType, method.annotations, Retrofit.Builder().baseUrl("http://localhost/").build()
        )!!
        val reply = converter.convert("""{"result":"ok","data":"blue"}""".toResponseBody()) as LorverexAPIResponse<*>
        // "blue" arriving as "BLUE" shows the data went through ShoutedAdapter.
        assertEquals("BLUE", reply.getData())
    }
}
