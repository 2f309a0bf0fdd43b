package app.api.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType
import com.lorverex.mystromer.data.api.responses.LorverexAPIResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Claims only LorverexAPIResponse return types; returning null lets Retrofit try the next factory.
 */
class ApiResponseConverterFactory(private val moshi: Moshi) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val rawType = type.rawType
        return if (rawType == LorverexAPIResponse::class.java) {
            // The type argument, e.g. Foo in LorverexAPIResponse<Foo>, is what the data field is
            // adapted to.
            val apiResponseType = (type as ParameterizedType).actualTypeArguments[0]
            // Only JsonQualifier annotations are passed on so Moshi selects qualified adapters;
            // other method annotations are dropped.
            val jsonAnnotations = annotations.filterTo(linkedSetOf()) {
                it.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)
            }
            val adapter: JsonAdapter<Any> = moshi.adapter(apiResponseType, jsonAnnotations, null)
            ApiResponseConverter(adapter)
        } else null
    }
}
