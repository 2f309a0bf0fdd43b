/*
 * Holds optional service-info component data with two optional version strings, each defaulting to
 * null.
 */
package com.lorverex.mystromer.data.api.responses

import androidx.annotation.Keep
import com.lorverex.mystromer.data.api.dto.BikeServiceInfoComponentDto

@Keep
data class ServiceInfoDtoWrapper(
    val serviceInfo: BikeServiceInfoComponentDto? = null,
    val suiVersion: String? = null,
    val tntVersion: String? = null
) {
}
