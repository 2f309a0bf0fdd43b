package app.map

import com.google.android.gms.maps.model.LatLng

/**
 * Position fields default to null; ResetFocus and NoFocus carry no position.
 */
sealed class MapFocus {
    data class BikeFocus(val bikePosition: LatLng? = null) : MapFocus()
    data class ShopFocus(val nearestShopPosition: LatLng? = null) : MapFocus()
    object ResetFocus : MapFocus()
    object NoFocus : MapFocus()
}
