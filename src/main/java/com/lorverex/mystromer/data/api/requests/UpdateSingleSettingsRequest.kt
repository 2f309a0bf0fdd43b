/*
 * Request body whose fields all default to null, so a caller can fill in just the settings it
 * means to change.
 */
package com.lorverex.mystromer.data.api.requests

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UpdateSingleSettingsRequest(
    @Json(name = "nickname")
    var nickName: String? = null,
    @Json(name = "lock")
    var lock: Boolean? = null,
    @Json(name = "theft")
    var theft: Boolean? = null,
    @Json(name = "pin")
    var pin: String? = null,
)
