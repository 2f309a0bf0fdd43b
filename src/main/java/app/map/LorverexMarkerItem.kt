package app.map

import com.google.android.gms.maps.model.LatLng

/**
 * Being a data class, equality covers every field including icon, so changing icon alters map
 * lookups keyed by this item.
 */
data class LorverexMarkerItem(val position: LatLng, private val title: String, val snippet: String, val id: Long?, var icon: b.d.a.a.h.i.a, val flyoutInfo: FlyoutInfo) : b.d.c.a.c.b_2 {

  override fun a(): LatLng {
    return position
  }

  override fun b(): String? {
    return snippet
  }

  override fun getTitle(): String? {
    return title
  }


}
