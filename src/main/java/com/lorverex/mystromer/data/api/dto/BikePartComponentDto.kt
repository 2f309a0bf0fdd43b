/*
 * Holds a bike part's category, name and serial from JSON, each nullable with a null default.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BikePartComponentDto(
    @Json(name = "category")
    val category: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "serial")
    val serial: String? = null

)
