package app.data.convert

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class DateParser {

	// Parses the text with the library's shared formatter; null stays null
	fun parseDate(value: String?): LocalDateTime? = value?.let {
		// Only the parse call is guarded for null; malformed text is not caught here.
		DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(value, LocalDateTime.FROM)
	}

}
