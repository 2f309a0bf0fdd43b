/*
 * Extension functions that map each UnitSystem to a localized label for distance, average distance
 * or average speed. The JvmName annotations give Java callers the names averageDistanceUnit,
 * distanceUnit and speedUnit. Each when has no else branch, so a new UnitSystem value must be
 * handled here before the code compiles.
 */
package app.ui

import android.content.Context
import app.bike.UnitSystem
import com.lorverex.mystromer.R

@JvmName("averageDistanceUnit")
fun UnitSystem.averageDistanceLabel(context: Context): String = when (this) {
    UnitSystem.METRIC -> context.getString(R.string.unitAverageKm)
    UnitSystem.IMPERIAL -> context.getString(R.string.unitAverageMiles)
}

@JvmName("distanceUnit")
fun UnitSystem.distanceUnitLabel(context: Context): String = when (this) {
    UnitSystem.METRIC -> context.getString(R.string.unitKM)
    UnitSystem.IMPERIAL -> context.getString(R.string.unitMiles)
}

@JvmName("speedUnit")
fun UnitSystem.averageSpeedLabel(context: Context): String = when (this) {
    UnitSystem.METRIC -> context.getString(R.string.unitAverageKmh)
    UnitSystem.IMPERIAL -> context.getString(R.string.unitAverageMph)
}
