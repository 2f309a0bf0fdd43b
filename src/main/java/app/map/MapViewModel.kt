/*
 * Feeds the map screen live data from the bike and shop repositories and launches its coroutines.
 * Shops re-emit whenever the stored shops or the bike selection change, each tagged with the
 * selected bike's unit system. Fetch, reload and flash-light actions each launch a coroutine class
 * that reaches the repositories back through this view model.
 */
package app.map

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.bike.BikesAndSelectedBike
import app.bike.Shop
import app.bike.UnitSystem
import app.bike.repository.BikeRepository
import app.bike.repository.ShopRepository
import app.ui.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import kotlinx.coroutines.flow.combine

class MapViewModel(
    val bikeRepository: BikeRepository,
    val shopRepository: ShopRepository
) : BaseViewModel() {

    val shops: LiveData<List<Shop>> = shopRepository.shopDao
        .observeItems().combine(bikeRepository.bikesAndSelectedBike) { shopList, bikesAndSelectedBike ->
            // every shop takes the unit system of the selected bike, metric if there is none
            val unitSystem = bikesAndSelectedBike.findSelectedBike()?.systemOfUnit ?: UnitSystem.METRIC
            shopList.map { shop ->
                shop
                    .also {
                        // Each shop object is changed in place and returned itself, not copied.
                        it.systemOfUnit = unitSystem
                    }
            }
        }.asLiveData()

    /**
     * True while ReloadBikePositionCoroutine runs; its finally block sets it back to false.
     */
    val reloading = MutableLiveData(false)

    val bikeState: LiveData<BikesAndSelectedBike?> = bikeRepository.bikesAndSelectedBike.asLiveData()

    /**
     * Emits the flag state paired with the selected bike id once both flows have emitted, then on
     * every change of either.
     */
    val theftViewState = bikeRepository.selectedFlagState.combine(bikeRepository
            .selectedBikeIdFlow()) { b, bikeId -> b to bikeId }.asLiveData()

    /**
     * Positions 2500 m apart give 2.5, since the minus operator returns metres.
     */
    fun distanceInKm(userLocation: Location, location: LatLng): Double =
        (location - LatLng(userLocation.latitude, userLocation.longitude)) / 1000

    val focus = MutableLiveData<MapFocus>(MapFocus.NoFocus)

    fun focusOnBike() {
        // Focus changes only when a selected bike with both coordinates is known; otherwise it
        // keeps its value.
        val bike = bikeState.value?.findSelectedBike()
        val bikeLat: Double? = bike?.latitude
        val bikeLng: Double? = bike?.longitude
        if (bikeLat != null && bikeLng != null) focus.value = MapFocus.BikeFocus(LatLng(bikeLat, bikeLng))
    }

    fun fetchShops() = launchCoroutine { FetchShopsCoroutine(this@MapViewModel)() }

    fun reloadBike() = launchCoroutine { ReloadBikePositionCoroutine(this@MapViewModel)() }

    fun setFlashLight(bikeId: Long) = launchCoroutine { SetFlashLightCoroutine(this@MapViewModel, bikeId)() }
}

/**
 * Distance in metres between two positions on the earth.
 */
operator fun LatLng.minus(other: LatLng): Double = SphericalUtil.computeDistanceBetween(this, other)
