/*
 * Decodes a user's profile from JSON with Moshi and turns it into the app's User model. The @Json
 * names map snake_case keys, and any key that is absent stays null.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.bike.User
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a JSON object that lacks any key still decodes, and Moshi
 * sees no required fields.
 */
@Keep
data class UserComponentDto(
    val birthday: String? = null,
    val phone: String? = null,
    val mobile: String? = null,
    val organization: String? = null,
    @Json(name = "street_name")
    val streetName: String? = null,
    @Json(name = "postal_code")
    val postalCode: String? = null,
    val city: String? = null,
    @Json(name = "house_number")
    val houseNumber: String? = null,
    val country: String? = null,
    val size: Float? = null,
    val weight: Float? = null,
    val gender: String? = null,
    val email: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "may_receive_mails")
    val mayReceiveMails: Boolean? = null,
    @Json(name = "accepted_gdpr_version")
    var acceptedGdprVersion: String? = null
) {
    /**
     * Copies each field one to one into User, except email: the caller's email argument replaces
     * the decoded email property, so a null email in the response never reaches User.
     */
    fun toUser(email: String): User {
        return User(
            birthday = birthday, phone = phone, mobile = mobile, organization = organization, streetName = streetName,
            postalCode = postalCode, city = city, houseNumber = houseNumber, country = country, size = size,
            weight = weight, gender = gender, email = email, firstName = firstName, lastName = lastName,
            mayReceiveMails = mayReceiveMails,
            acceptedGdprVersion = acceptedGdprVersion
        )
    }
}
