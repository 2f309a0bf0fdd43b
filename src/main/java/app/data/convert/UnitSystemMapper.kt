/*
 * Finds the app.bike UnitSystem whose value equals the text; no match gives null.
 */
package app.data.convert

import app.bike.UnitSystem

class UnitSystemMapper {

	fun toUnitSystem(value: String?): UnitSystem? = UnitSystem.values().firstOrNull { it.value == value }
}
