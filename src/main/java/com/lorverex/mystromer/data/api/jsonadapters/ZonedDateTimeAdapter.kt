/*
 * Moshi adapter that turns Unix timestamps in whole seconds into ZonedDateTime values fixed to
 * UTC, and converts them back.
 */
package com.lorverex.mystromer.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class ZonedDateTimeAdapter {

    @FromJson
    fun fromJson(unixDateStamp: Long): ZonedDateTime =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(unixDateStamp), ZoneId.of("UTC"))

    /**
     * toEpochSecond drops any fraction of a second, so values round-trip only at second precision.
     */
    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime) = zonedDateTime.toEpochSecond()
}
