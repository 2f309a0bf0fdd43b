/*
 * Turns a response body into a LorverexAPIResponse. It first skips a leading UTF-8 byte order
 * mark, then walks the top-level JSON object once, keeping the result string and the raw data
 * value and skipping all other keys. The result string is looked up as a LorverexApiResult. Only
 * when that result is ok is the raw data passed to the adapter chosen for the declared type
 * argument; otherwise the response is built without data.
 */
package app.api.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.lorverex.mystromer.data.api.dto.LorverexApiResult
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import okhttp3.ResponseBody
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter

class ApiResponseConverter<T>(private val jsonAdapter: JsonAdapter<T>) : Converter<ResponseBody, Any?> {
    companion object {
        @Suppress("SpellCheckingInspection")
        val UTF8_BOM: ByteString = "EFBBBF".decodeHex()
    }

    override fun convert(value: ResponseBody): Any? {
        return value.source().use { source ->
            if (source.rangeEquals(0, UTF8_BOM)) {
                source.skip(UTF8_BOM.size.toLong())
            }
            val jsonReader = JsonReader.of(source)
            var dataObject: Any? = null
            var result: String? = null
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "result" -> result = jsonReader.nextString()
                    "data" -> dataObject = jsonReader.readJsonValue()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            // Content after the closing brace fails the conversion instead of being silently
            // ignored.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            } else {
                // A missing result fails the conversion even when data is present.
                if (result == null) throw JsonDataException("No result value found in response -> cannot parse LorverexApiResult")
                val lorverexApiResult = LorverexApiResult[result]
                if (lorverexApiResult.isOk) {
                    LorverexAPIResponse(lorverexApiResult, jsonAdapter.fromJsonValue(dataObject))
                } else {
                    LorverexAPIResponse<T>(lorverexApiResult)
                }
            }
        }

    }
}
