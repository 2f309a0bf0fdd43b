/*
 * Request body with recupLevelUserOffset and userTorqueSensitivity, both required integers, under
 * snake_case JSON keys.
 */
package com.lorverex.mystromer.data.api.requests

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UpdateSensorSettingsRequest(
    @Json(name = "recup_level_user_offset")
    var recupLevelUserOffset: Int,
    @Json(name = "user_torque_sensitivity")
    var userTorqueSensitivity: Int,
)
