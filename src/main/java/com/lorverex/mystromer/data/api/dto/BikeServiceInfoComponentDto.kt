/*
 * Holds a bike's service record from JSON: shop, model details, identifiers, parts and service
 * logs.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The two lists have no default and cannot be null, so every instance needs both; color alone has
 * no Json name.
 */
@Keep
data class BikeServiceInfoComponentDto(

    @Json(name = "shop")
    val shop: ShopComponentDto? = null,

    @Json(name = "biketype")
    val bikeType: String? = null,

    @Json(name = "bikemodel")
    val bikeModel: String? = null,

    @Json(name = "size")
    val bikeSize: String? = null,

    val color: String? = null,

    @Json(name = "vin")
    val vin: String? = null,

    @Json(name = "serial")
    val serial: String? = null,

    @Json(name = "bikeparts")
    val bikeParts: List<BikePartComponentDto>,

    @Json(name = "servicelogs")
    val servicelogs: List<ServiceLogComponentDto>,
)
