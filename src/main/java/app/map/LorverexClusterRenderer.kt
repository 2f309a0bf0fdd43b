package app.map

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorverex.mystromer.R

class LorverexClusterRenderer(context: Context, map: b.d.a.a.h.b_2,
                             clusterManager: b.d.c.a.c.c_2<LorverexMarkerItem>
) : b.d.c.a.c.e.b_2<LorverexMarkerItem>(context, map, clusterManager) {

  private val mixIconGenerator: b.d.c.a.h.b_2 = b.d.c.a.h.b_2(context)
  private val bikeIconGenerator: b.d.c.a.h.b_2 = b.d.c.a.h.b_2(context)
  private val shopIconGenerator: b.d.c.a.h.b_2 = b.d.c.a.h.b_2(context)

  init {
    // Registers this renderer with the cluster manager as soon as it is built, before the icon
    // generators are set up.
    clusterManager.e(this)
  }


  /**
   * Each generator gets its own view because a view can have only one parent; the three differ
   * only in background drawable.
   */
  init {
    mixIconGenerator.c(createClusterView(context))
    bikeIconGenerator.c(createClusterView(context))
    shopIconGenerator.c(createClusterView(context))

    mixIconGenerator.d(R.style.CustomMapMarker)
    mixIconGenerator.b(context.getDrawable(R.drawable.map_poi_mix_normal))

    bikeIconGenerator.d(R.style.CustomMapMarker)
    bikeIconGenerator.b(context.getDrawable(R.drawable.map_poi_bike_normal))

    shopIconGenerator.d(R.style.CustomMapMarker)
    shopIconGenerator.b(context.getDrawable(R.drawable.map_poi_shop_normal))
  }

  override fun l(item: LorverexMarkerItem, markerOptions: b.d.a.a.h.i.d) {
    markerOptions.j = item.icon
  }

  override fun m(cluster: b.d.c.a.c.a<LorverexMarkerItem>, markerOptions: b.d.a.a.h.i.d) {
    markerOptions.j = getClusterIcon(cluster)
  }

  override fun n(cluster: b.d.c.a.c.a<LorverexMarkerItem>, marker: b.d.a.a.h.i.c_2) {
    marker.b(getClusterIcon(cluster))
  }

  /**
   * Only groups of two or more items are drawn as a cluster; a single item keeps its own marker.
   */
  override fun o(cluster: b.d.c.a.c.a<LorverexMarkerItem>): Boolean {
    return cluster.d() > 1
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
  fun getClusterText(cluster: b.d.c.a.c.a<LorverexMarkerItem>): CharSequence {
    return cluster.d().toString()
  }

  fun getClusterIcon(cluster: b.d.c.a.c.a<LorverexMarkerItem>): b.d.a.a.h.i.a {
    val markers = cluster.c()

    // An empty cluster counts as both a shop and a bike cluster
    val isShopCluster = markers.all { it.flyoutInfo is ShopFlyoutInfo }
    val isBikeCluster = markers.all { it.flyoutInfo is BikeFlyoutInfo }

    // Bike is tested before shop, so an empty cluster, which passes both checks, gets the bike
    // icon.
    val clusterIcon = if (isBikeCluster) {
      b.d.a.a.b.a.n(bikeIconGenerator.a(getClusterText(cluster)))
    } else if (isShopCluster) {
      b.d.a.a.b.a.n(shopIconGenerator.a(getClusterText(cluster)))
    } else
      b.d.a.a.b.a.n(mixIconGenerator.a(getClusterText(cluster)))

    return clusterIcon
  }


}
