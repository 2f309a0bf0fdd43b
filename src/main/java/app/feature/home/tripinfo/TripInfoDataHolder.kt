/*
 * Values that TripInfoView.applyTripInfo shows after an animation ends or is cancelled.
 */
package app.feature.home.tripinfo

data class TripInfoDataHolder(
    val index: Int,
    val label: String,
    val value: String,
    val unit: String
)
