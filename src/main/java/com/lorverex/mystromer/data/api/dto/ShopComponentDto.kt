/*
 * Holds a shop's location, contact and address fields, all mutable and nullable with null
 * defaults.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json as q

@Keep
data class ShopComponentDto(
        var shopId: Long? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var name: String? = null,
        var phone: String? = null,
        var street: String? = null,
        @q(name = "house_number")
        var houseNumber: String? = null,
        @q(name = "postal_code")
        var postalCode: String? = null,
        var city: String? = null,
        @q(name = "country_name")
        var countryName: String? = null,
        @q(name = "country_code")
        var countryCode: String? = null
)
