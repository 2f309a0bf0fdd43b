package app.config.screen

import app.bike.Bike
import app.bike.BikeDetailStates.BikeDetailState

/**
 * One bike of the configuration screen with the state of its last settings fetch (null before
 * any fetch).
 */
data class BikeItem(@JvmField val bike: Bike, @JvmField val info: BikeDetailState?)

/**
 * The bikes of the configuration screen and the id of the selected one.
 */
data class ConfigViewState(@JvmField val bikes: List<BikeItem>, @JvmField val selectedBikeId: Long) {
    /**
     * Returns null when no bike has the selected id, for example when bikes is empty.
     */
    fun getSelectedBike(): BikeItem? = bikes.find { it.bike.bikeId == selectedBikeId }
}
