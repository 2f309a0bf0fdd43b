/*
 * Moshi adapter that reads a nullable JSON integer into AutoPowerOffTime through fromTime, and
 * writes back its time value, or null when absent.
 */
package com.lorverex.mystromer.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.lorverex.mystromer.domain.model.AutoPowerOffTime

internal class AutoPowerOffTimeAdapter {

    @FromJson
    fun fromJson(result: Int?) = AutoPowerOffTime.fromTime(result)

    @ToJson
    fun toJson(result: AutoPowerOffTime?) = result?.time
}
