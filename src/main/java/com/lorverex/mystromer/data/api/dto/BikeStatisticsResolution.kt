package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep
import app.statistic.model.StatisticResolution

/**
 * The `BikeStatisticsResolution` enum defines the resolution levels for bike statistics.
 *
 * @property value The string value representing the resolution level.
 */
@Keep
enum class BikeStatisticsResolution(
    val value: String
) {
    /**
     * The value strings are what the API receives, so renaming a constant is harmless but changing
     * a string alters the request.
     */
    DAYS("days"),
    WEEKS("weeks"),
    MONTHS("months"),
    YEARS("years");


    companion object {
        /**
         * Converts a [StatisticResolution] instance to its corresponding [BikeStatisticsResolution].
         *
         * @param statisticResolution The [StatisticResolution] to convert.
         * @return The equivalent [BikeStatisticsResolution].
         */
        fun fromStatisticResolution(statisticResolution: StatisticResolution): BikeStatisticsResolution {
            return when (statisticResolution) {
                // Total has no request resolution of its own, so it asks for daily data, same as
                // Days.
                StatisticResolution.Total -> DAYS
                StatisticResolution.Days -> DAYS
                StatisticResolution.Weeks -> WEEKS
                StatisticResolution.Months -> MONTHS
                StatisticResolution.Years -> YEARS
                else -> throw IllegalArgumentException("$statisticResolution")
            }
        }

        fun from(statisticResolution: StatisticResolution) = fromStatisticResolution(statisticResolution)
    }
}
