package app.shared.core.ui.units

import android.content.Context
import app.bike.UnitSystem
import app.ui.averageDistanceLabel
import app.ui.distanceUnitLabel

/** The unit labels under the names the chart view calls. */
fun unitLabel(unitSystem: UnitSystem, context: Context): String = unitSystem.distanceUnitLabel(context)

/**
 * Delegates to averageDistanceLabel. Both helpers only rename the UnitSystem extensions for their
 * callers.
 */
fun averageUnitLabel(unitSystem: UnitSystem, context: Context): String = unitSystem.averageDistanceLabel(context)
