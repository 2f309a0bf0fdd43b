/*
 * Lets ListAdapter match bikes by bikeId and treat a bike as unchanged while its imageKey stays
 * equal.
 */
package app.feature.home

import androidx.recyclerview.widget.DiffUtil
import app.bike.Bike

class BikeDiffCallback : DiffUtil.ItemCallback<Bike>() {
    override fun areItemsTheSame(oldItem: Bike, newItem: Bike): Boolean = oldItem.bikeId == newItem.bikeId

    override fun areContentsTheSame(oldItem: Bike, newItem: Bike): Boolean = oldItem.imageKey == newItem.imageKey
}
