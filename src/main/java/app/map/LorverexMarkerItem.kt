package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.clustering.ClusterItem

/**
 * Being a data class, equality covers every field including icon, so changing icon alters map
 * lookups keyed by this item.
 */
data class LorverexMarkerItem(@JvmField val position: LatLng, private val title: String, @JvmField val snippet: String, val id: Long?, var icon: BitmapDescriptor, @JvmField val flyoutInfo: FlyoutInfo) : ClusterItem {

  override fun getPosition(): LatLng {
    return position
  }

  override fun getSnippet(): String? {
    return snippet
  }

  override fun getTitle(): String? {
    return title
  }

  // No z-index of its own: the renderer's default order applies.
  override fun getZIndex(): Float? = null


}
