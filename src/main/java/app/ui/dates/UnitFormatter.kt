/*
 * Formats a distance as text, scaling it by a fixed factor for the imperial system; the object is
 * shared with Java through instance.
 */
package app.ui.dates

import app.bike.UnitSystem

object UnitFormatter {
    /** The object itself, under the name Java callers read. */
    @JvmField
    val instance: UnitFormatter = this

    fun formatDistance(distance: Double, systemOfUnit: UnitSystem, numberOfDecimals: Int) : String {
        val distance = when (systemOfUnit) {
            UnitSystem.METRIC -> distance
            UnitSystem.IMPERIAL -> distance * 0.621371192237
        }

        // Uses the default locale, e.g. 1234.56 with one decimal gives "1,234.6" in English.
        return "%,.${numberOfDecimals}f".format(distance)
    }

    fun formatDistanceOneDecimal(distance: Double, systemOfUnit: UnitSystem): String = formatDistance(distance, systemOfUnit, 1)

}
