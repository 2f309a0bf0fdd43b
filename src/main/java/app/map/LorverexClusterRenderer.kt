package app.map

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorverex.mystromer.R
import app.map.FlyoutInfo.BikeFlyoutInfo
import app.map.FlyoutInfo.ShopFlyoutInfo
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class LorverexClusterRenderer(context: Context, map: GoogleMap,
                             clusterManager: ClusterManager<LorverexMarkerItem>
) : DefaultClusterRenderer<LorverexMarkerItem>(context, map, clusterManager) {

  private val mixIconGenerator: IconGenerator = IconGenerator(context)
  private val bikeIconGenerator: IconGenerator = IconGenerator(context)
  private val shopIconGenerator: IconGenerator = IconGenerator(context)

  init {
    // Registers this renderer with the cluster manager as soon as it is built, before the icon
    // generators are set up.
    clusterManager.renderer = this
  }


  /**
   * Each generator gets its own view because a view can have only one parent; the three differ
   * only in background drawable.
   */
  init {
    mixIconGenerator.setContentView(createClusterView(context))
    bikeIconGenerator.setContentView(createClusterView(context))
    shopIconGenerator.setContentView(createClusterView(context))

    mixIconGenerator.setTextAppearance(R.style.CustomMapMarker)
    mixIconGenerator.setBackground(context.getDrawable(R.drawable.map_poi_mix_normal))

    bikeIconGenerator.setTextAppearance(R.style.CustomMapMarker)
    bikeIconGenerator.setBackground(context.getDrawable(R.drawable.map_poi_bike_normal))

    shopIconGenerator.setTextAppearance(R.style.CustomMapMarker)
    shopIconGenerator.setBackground(context.getDrawable(R.drawable.map_poi_shop_normal))
  }

  override fun onBeforeClusterItemRendered(item: LorverexMarkerItem, markerOptions: MarkerOptions) {
    markerOptions.icon(item.icon)
  }

  override fun onBeforeClusterRendered(cluster: Cluster<LorverexMarkerItem>, markerOptions: MarkerOptions) {
    markerOptions.icon(getClusterIcon(cluster))
  }

  override fun onClusterUpdated(cluster: Cluster<LorverexMarkerItem>, marker: Marker) {
    marker.setIcon(getClusterIcon(cluster))
  }

  /**
   * Only groups of two or more items are drawn as a cluster; a single item keeps its own marker.
   */
  override fun shouldRenderAsCluster(cluster: Cluster<LorverexMarkerItem>): Boolean {
    return cluster.size > 1
  }

  /**
   * Builds a 25dp square count badge inside padded layout; at density 3.0 the badge is 75px.
   */
  fun createClusterView(context: Context): View {
    val density = context.resources.displayMetrics.density
    val layout = RelativeLayout(context)
    // Left padding of 65dp and top of 8dp push the count badge to the upper right of the marker
    // image; at density 2.0 that is 130px and 16px.
    layout.setPadding((65 * density).toInt(), (8 * density).toInt(), 0, 0)
    val view = TextView(context)
    view.background = context.getDrawable(R.drawable.rounded_corner)
    view.gravity = Gravity.RIGHT
    view.layoutParams = ViewGroup.LayoutParams(
        Math.round(25 * density.also { }), Math.round(25 * density.also { })
    )
    // The text view takes this id so the icon generators can find it and write the cluster count
    // into it.
    view.id = R.id.amu_text
    // This overrides the RIGHT gravity set above, so the count is centred in the badge.
    view.gravity = Gravity.CENTER
    layout.addView(view)
    return layout
  }

  /**
   * The label is the number of items in the cluster, for example "12".
   */
  fun getClusterText(cluster: Cluster<LorverexMarkerItem>): CharSequence {
    return cluster.size.toString()
  }

  fun getClusterIcon(cluster: Cluster<LorverexMarkerItem>): BitmapDescriptor {
    val markers = cluster.items

    // An empty cluster counts as both a shop and a bike cluster
    val isShopCluster = markers.all { it.flyoutInfo is ShopFlyoutInfo }
    val isBikeCluster = markers.all { it.flyoutInfo is BikeFlyoutInfo }

    // Bike is tested before shop, so an empty cluster, which passes both checks, gets the bike
    // icon.
    val clusterIcon = if (isBikeCluster) {
      BitmapDescriptorFactory.fromBitmap(bikeIconGenerator.makeIcon(getClusterText(cluster)))
    } else if (isShopCluster) {
      BitmapDescriptorFactory.fromBitmap(shopIconGenerator.makeIcon(getClusterText(cluster)))
    } else
      BitmapDescriptorFactory.fromBitmap(mixIconGenerator.makeIcon(getClusterText(cluster)))

    return clusterIcon
  }


}
