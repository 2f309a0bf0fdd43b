/*
 * Lists the three bike light modes, each tied to its lowercase JSON string.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class BikeLightOption {
    @Json(name = "off")
    OFF,

    @Json(name = "on")
    ON,

    @Json(name = "flash")
    FLASH
}
