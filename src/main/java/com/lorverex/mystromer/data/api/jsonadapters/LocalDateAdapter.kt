/*
 * Moshi adapter that reads and writes LocalDate as a compact date string, sharing one formatter
 * for both directions.
 */
package com.lorverex.mystromer.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

internal class LocalDateAdapter {
    /**
     * The pattern is eight digits: year, then two-digit month and day, with no separators. Other
     * input makes parse throw a DateTimeParseException.
     */
    private val localDateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

    @FromJson
    fun fromJson(localDateString: String): LocalDate = LocalDate.from(
        localDateFormatter.parse(localDateString)
    )

    @ToJson
    fun toJson(localDate: LocalDate): String = localDateFormatter.format(localDate)
}
