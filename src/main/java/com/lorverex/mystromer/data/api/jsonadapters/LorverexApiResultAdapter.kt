/*
 * Moshi adapter that maps the JSON result string to LorverexApiResult through fromResultName, and
 * writes back its resultName.
 */
package com.lorverex.mystromer.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.lorverex.mystromer.data.api.dto.LorverexApiResult

internal class LorverexApiResultAdapter {

    @FromJson
    fun fromJson(result: String) = LorverexApiResult.fromResultName(result)

    @ToJson
    fun toJson(result: LorverexApiResult) = result.resultName
}
