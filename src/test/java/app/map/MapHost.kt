package app.map

import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Stand-in for the Google Maps renderer of Play services (play-services-maps 19.2.0), which does
 * not run here: each delegate call answers with a default, a nested stand-in, or a fixed camera
 * over Zurich and a visible region covering Europe. The app's map code and maps-utils run as is.
 */
object MapHost {
    private val zurich = LatLng(47.37, 8.54)
    private val europe = LatLngBounds(LatLng(35.0, -10.0), LatLng(60.0, 30.0))
    /** The camera's zoom; each new map starts at 10. */
    var zoom = 10f

    private val answer = InvocationHandler { proxy, method, args ->
        val type = method.returnType
        when {
            // Identity equality and hashing keep proxies usable as keys. Otherwise equals would
            // answer false even for itself, and every hashCode would be 0.
            method.name == "equals" -> proxy === args!![0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            // zoom is read on every camera call, so a change takes effect at the next camera read.
            type == CameraPosition::class.java -> CameraPosition(zurich, zoom, 0f, 0f)
            // Corners in the order near-left, near-right, far-left, far-right: southwest (35,
            // -10), (35, 30), (60, -10), northeast (60, 30).
            type == VisibleRegion::class.java -> VisibleRegion(europe.southwest, LatLng(35.0, 30.0), LatLng(60.0, -10.0), europe.northeast, europe)
            type == LatLng::class.java -> zurich
            // Any interface return type gets a fresh proxy answered by this same handler.
            type.isInterface -> standIn(type)
            type == java.lang.Boolean.TYPE -> false
            type == Integer.TYPE -> 0
            type == java.lang.Float.TYPE -> 0f
            else -> null
        }
    }

    private fun <T> standIn(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), answer))

    /** A ready map; also makes the static bitmap and camera factories usable. */
    fun map(): GoogleMap {
        // Reset on each map() so a zoom set by one test does not carry into the next.
        zoom = 10f
        // The static factories get a delegate here, before marker or camera code asks them for
        // descriptors or updates.
        BitmapDescriptorFactory.zza(standIn(zzk::class.java))
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java))
        return GoogleMap(standIn(IGoogleMapDelegate::class.java))
    }
}
