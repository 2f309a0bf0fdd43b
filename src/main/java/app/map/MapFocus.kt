/*
 * Names the map's focus target: a bike position, the nearest shop position, a reset, or nothing.
 */
package app.map

import com.google.android.gms.maps.model.LatLng

sealed class MapFocus {
    data class BikeFocus(@JvmField val bikePosition: LatLng? = null) : MapFocus()
    data class ShopFocus(@JvmField val nearestShopPosition: LatLng? = null) : MapFocus()
    object ResetFocus : MapFocus()
    object NoFocus : MapFocus()
}
