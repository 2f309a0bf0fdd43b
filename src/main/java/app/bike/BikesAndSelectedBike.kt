package app.bike

/**
 * The default selectedBikeId of -1 matches no bike, so findSelectedBike falls back to the last
 * entry.
 */
data class BikesAndSelectedBike(
    @JvmField
    val bikes: List<Bike> = emptyList(),
    @JvmField
    val selectedBikeId: Long = -1L
) {

    /**
     * First tries to find the currently selected bike
     * From the 'bikes' list, based on the 'selectedBikeId'.
     *
     * If this fails, this will just return the last bike in the array of bikes.
     *
     * Null if the list of bikes is empty
     */
    fun findSelectedBike() = bikes.find { it.bikeId == selectedBikeId } ?: bikes.lastOrNull()

}
