/*
 * Converts between ZonedDateTime and epoch milliseconds, reading milliseconds back in the system
 * default zone.
 */
package app.data.convert

import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class DateStampConverter {

	// A missing date falls back to the current time
	fun toUnixDateStamp(dateTime: ZonedDateTime?): Long {
		// Rebuilds an Instant from epoch seconds plus nano-of-second, so toEpochMilli drops any
		// sub-millisecond part.
		return dateTime?.let { Instant.ofEpochSecond(it.toEpochSecond(), it.toLocalTime().nano.toLong()).toEpochMilli() } ?: Date().time
	}

	fun fromUnixDateStamp(unixDateStamp: Long): ZonedDateTime {

		return ZonedDateTime.ofInstant(Instant.ofEpochMilli(unixDateStamp), ZoneId.systemDefault())
	}
}
