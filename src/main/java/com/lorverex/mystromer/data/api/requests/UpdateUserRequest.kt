/*
 * Holds the fields of a user-profile update as a body that Moshi can map to JSON, with each Kotlin
 * property tied to its snake_case JSON key through @Json.
 */
package com.lorverex.mystromer.data.api.requests

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UpdateUserRequest(
    @Json(name = "birthday") var birthday: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "mobile") var mobile: String? = null,
    @Json(name = "organization") var organization: String? = null,
    @Json(name = "street_name") var streetName: String? = null,
    @Json(name = "postal_code") var postalCode: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "house_number") var houseNumber: String? = null,
    @Json(name = "country") var country: String? = null,
    @Json(name = "size") var size: Float? = null,
    @Json(name = "weight") var weight: Float? = null,
    @Json(name = "gender") var gender: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "first_name") var firstName: String? = null,
    @Json(name = "last_name") var lastName: String? = null,
    @Json(name = "may_receive_mails") var mayReceiveMails: Boolean? = null,
    @Json(name = "accepted_gdpr_version") var acceptedGdprVersion: String? = null,
)
