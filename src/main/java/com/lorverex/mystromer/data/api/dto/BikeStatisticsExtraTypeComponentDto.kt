/*
 * Holds per-period distance records and averages read by Moshi from JSON, where every field is
 * nullable so the model can represent any figure the payload lacks.
 */
package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The end key maps to date and is kept as an unparsed string.
 */
@Keep
data class BikeStatisticsExtraTypeComponentDto(
    @Json(name = "day_record") val dayRecord: Double? = null,
    @Json(name = "km_avg_30_days") val kmAvg30Days: Double? = null,
    @Json(name = "km_avg_12_weeks") val kmAvg12Weeks: Double? = null,
    @Json(name = "week_record") val weekRecord: Double? = null,
    @Json(name = "km_avg_12_months") val kmAvg12Months: Double?,
    @Json(name = "month_record") val monthRecord: Double? = null,
    @Json(name = "km_avg_years_since_beginning") val kmAvgYearsSinceBeginning: Double?,
    @Json(name = "year_record") val yearRecord: Double? = null,
    @Json(name = "end") val date: String? = null
)
