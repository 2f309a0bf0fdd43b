package app.data.convert

import n.a.a.g_2
import n.a.a.v.c_2

class DateParser {

	// Parses the text with the library's shared formatter; null stays null
	fun parseDate(value: String?): g_2? = value?.let {
		// Only the parse call is guarded for null; malformed text is not caught here.
		c_2.c_4.f(value, g_2.i)
	}

}
