/*
 * Shows each bike's picture in a RecyclerView list, with list diffs computed by BikeDiffCallback.
 * The view holder caches the ImageView from item_layout_bikeimage. Binding turns the bike's
 * imageKey into a drawable resource id by name.
 */
package app.feature.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bike.Bike
import com.lorverex.mystromer.R

class BikeImageAdapter(private val context: Context) :
    ListAdapter<Bike, BikeImageViewHolder>(BikeDiffCallback()) {

    override fun onBindViewHolder(holder: BikeImageViewHolder, position: Int) {
        val imageResName = currentList[position].imageKey
        // getIdentifier returns 0 when this package has no drawable with that name.
        val imageResId = context.resources.getIdentifier(imageResName, "drawable", context.packageName)
        holder.image.setImageResource(imageResId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeImageViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Passing parent with attachToRoot false applies its layout params while leaving
        // RecyclerView to attach the view.
        val imageView = inflater.inflate(R.layout.item_layout_bikeimage, parent, false)
        return BikeImageViewHolder(imageView)
    }
}

class BikeImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(R.id.iv_bike_image)
}
