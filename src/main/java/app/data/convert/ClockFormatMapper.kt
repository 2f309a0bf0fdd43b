/*
 * Finds the ClockFormat whose jsonValue equals the text; no match gives null.
 */
package app.data.convert

import com.lorverex.mystromer.domain.model.ClockFormat

class ClockFormatMapper {

	fun toClockFormat(value: String?): ClockFormat? = ClockFormat.values().firstOrNull { it.jsonValue == value }
}
