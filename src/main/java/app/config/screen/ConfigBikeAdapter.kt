/*
 * Shows one page per BikeItem in currentList, using only the item's bike. Each created page gets
 * its click listener once in onCreateViewHolder, and onBindViewHolder later fills in the name and
 * image. PageDiff decides which pages ListAdapter rebinds when a new list is submitted: a page's
 * identity is its bikeId, and its content is the Bike value.
 */
package app.config.screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorverex.mystromer.R

/**
 * Pages of the bike header: image and nickname of each bike, with a button that edits the
 * nickname of the selected bike.
 */
class ConfigBikeAdapter(private val context: Context, @JvmField val editNickNameAction: () -> Unit) :
    ListAdapter<BikeItem, ConfigBikeAdapter.PageHolder>(PageDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = LayoutInflater.from(context).inflate(R.layout.item_bike_header_config, parent, false)
        // The listener is built from the adapter, not from a position. It is set once per created
        // page and is not set again when the page is bound.
        page.findViewById<View>(R.id.iv_edit_nickname).setOnClickListener(AdapterActionClickListener(this))
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val bike = currentList[position].bike
        holder.name.text = bike.nickName
        // getIdentifier looks up a drawable by the name in imageKey in this app's package and
        // returns 0 when there is none. setImageResource(0) then leaves the page with no image, so
        // a recycled page does not keep the previous bike's picture.
        holder.image.setImageResource(context.resources.getIdentifier(bike.imageKey, "drawable", context.packageName))
    }

    class PageHolder(page: View) : RecyclerView.ViewHolder(page) {
        val name: TextView = page.findViewById(R.id.tv_bike_nickname)
        val image: ImageView = page.findViewById(R.id.iv_bike_image)
    }

    private object PageDiff : DiffUtil.ItemCallback<BikeItem>() {
        /**
         * Pages are matched by bikeId, so a bike whose nickname changes keeps its page and is
         * bound again instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: BikeItem, newItem: BikeItem) = oldItem.bike.bikeId == newItem.bike.bikeId
        /**
         * Only bike is compared and info is ignored. For example, the same bike with info changing
         * from null to a state counts as unchanged and is not rebound, which matches
         * onBindViewHolder reading only bike.
         */
        override fun areContentsTheSame(oldItem: BikeItem, newItem: BikeItem) = oldItem.bike == newItem.bike
    }
}
