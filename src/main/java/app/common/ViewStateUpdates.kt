@file:JvmName("ViewStateUpdates")

package app.common

import app.bike.Bike
import app.bike.BikesAndSelectedBike

/**
 * The selected bike of [state] (BikesAndSelectedBike.findSelectedBike); [log] gets the label, the selected
 * id, [text] and the state appended (it is not logged).
 */
fun selectedBike(log: StringBuilder, selectedBikeId: Long, text: String, state: BikesAndSelectedBike): Bike? {
    // The log is appended before the lookup, so it grows on every call whether or not a bike is
    // found.
    log.append(selectedBikeId).append(text).append(state)
    return state.findSelectedBike()
}
