/*
 * Holds one bike statistics entry read from JSON, where each @q annotation maps a short key such
 * as "wh" to its property.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json as q
import org.threeten.bp.LocalDate as f_2

@Keep
data class BikesStatisticsComponentDto(@q(name = "start") val startDate: f_2,
                                  /** distance in kilometers */
                                  @q(name = "km") val kilometers: Double,
                                  @q(name = "sec") val seconds: Long,
                                  @q(name = "wh") val wattHours: Double,
                                  @q(name = "total_days") val totalDays: Int,
                                  @q(name = "active_days") val activeDays: Int)
