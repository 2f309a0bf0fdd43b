@file:JvmName("OutlinedHelpers")

package common.outline

import app.bike.Bike
import app.bike.BikesAndSelectedBike
import app.common.selectedBike

/**
 * ViewStateUpdates.selectedBike under the name the motor tuning and sensor observers use.
 */
fun appendAndFindSelectedBike(log: StringBuilder, selectedBikeId: Long, text: String, state: BikesAndSelectedBike): Bike? =
    selectedBike(log, selectedBikeId, text, state)
