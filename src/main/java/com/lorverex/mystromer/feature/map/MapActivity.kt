/*
 * Shows a Google map with bike and shop markers, and a flyout panel with details of the tapped
 * marker. onCreate inflates the layout, wires the buttons and some ViewModel observers, and asks
 * for the map asynchronously. When the map is ready, onMapReady creates the MapController and
 * attaches the observers for bikes, reloading, shops and focus. Location updates run only between
 * onResume and onPause, and only with fine-location permission. They keep lastLocation current,
 * and the flyout uses it to show the distance to the selected marker.
 */
package com.lorverex.mystromer.feature.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.ui.base.BaseDialogActivity
import app.ui.base.ErrorHandler
import app.ui.binding.ActivityMapBinding
import app.bike.Bike
import app.bike.Shop
import app.bike.UnitSystem
import app.map.BikesObserver
import app.map.ErrorObserver
import app.map.FlyoutInfo
import app.map.MapController
import app.map.MapEventObserver
import app.map.MapViewModel
import app.map.MapViewModelFactory
import app.map.NavigateClickListener
import app.map.NearestShopClickListener
import app.map.RecenterClickListener
import app.map.RefreshClickListener
import app.map.ReloadClickListener
import app.map.ReloadStateObserver
import app.map.ShopsObserver
import app.map.LorverexMarkerItem
import app.map.TheftDialogOpenListener
import app.map.TheftToggleObserver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.lorverex.mystromer.R
import org.threeten.bp.ZonedDateTime

/**
 * The activity registers itself as the map-ready callback, the cluster item click listener and the
 * plain map click listener, so it takes all marker and map taps.
 */
class MapActivity : BaseDialogActivity(), OnMapReadyCallback,
    ClusterManager.OnClusterItemClickListener<LorverexMarkerItem>, GoogleMap.OnMapClickListener {
    lateinit var reloadImageView: ImageView
    val viewModel: MapViewModel by viewModels { MapViewModelFactory(this) }
    lateinit var binding: ActivityMapBinding

    lateinit var mapController: MapController
    lateinit var errorHandler: ErrorHandler<MapViewModel>
    private var googleMap: GoogleMap? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Stays null until the first location fix arrives. The flyout skips the distance line while it
     * is null.
     */
    @JvmField var lastLocation: Location? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if (locationResult == null) return
            // A result can hold several fixes, and only the last one is kept.
            lastLocation = locationResult.locations.last()
        }
    }

    /**
     * Always returns true, so the click counts as handled. A null item, or one without flyout
     * info, returns at once and leaves the selection and the flyout unchanged.
     */
    override fun onClusterItemClick(lorverexMarkerItem: LorverexMarkerItem?): Boolean {
        // get flyout info object from the clicked marker item
        val flyoutInfo: FlyoutInfo = lorverexMarkerItem?.flyoutInfo ?: return true
        // The previous selection is reset before the new item is stored, so only one marker shows
        // an active icon.
        mapController.resetSelection()
        mapController.selectedItem = lorverexMarkerItem
        val marker = mapController.clusterRenderer.getMarker(lorverexMarkerItem)
        // set active icon to selected, resetting others to their normal icon
        when (flyoutInfo) {
            is FlyoutInfo.BikeFlyoutInfo -> marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_poi_bike_active))
            is FlyoutInfo.ShopFlyoutInfo -> marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_poi_shop_active))
        }
        // init variables to build flyout distance string with correct unit system
        var distance: Double
        var distanceString: String
        // Defaults to metric and is overridden only when the bike or shop carries its own unit
        // system.
        var systemOfUnit: UnitSystem = UnitSystem.METRIC

        binding.llFlyout.visibility = View.VISIBLE
        // Cleared first, so a marker without a distance never shows the previous marker's one.
        binding.tvFlyoutDistance.text = ""

        when (flyoutInfo) {
            is FlyoutInfo.BikeFlyoutInfo -> {
                val bike: Bike = flyoutInfo.bike
                binding.tvFlyoutName.text = bike.nickName
                binding.ivTheftMode.visibility = View.VISIBLE

                // Distance is only shown once the bike has coordinates and at least one location
                // fix has arrived; otherwise tvFlyoutDistance stays empty.
                if (bike.latitude != null && bike.longitude != null && lastLocation != null) {
                    distance = viewModel.distanceInKm(
                        lastLocation!!,
                        LatLng(bike.latitude!!, bike.longitude!!)
                    )

                    if (bike.systemOfUnit != null) systemOfUnit = bike.systemOfUnit!!
                    // Converts kilometres to miles, for example 10 km becomes about 6.21 miles.
                    if (systemOfUnit != UnitSystem.METRIC) distance *= .621371192237

                    // Groups thousands and keeps two decimals in the default locale, for example
                    // 1234.5 becomes "1,234.50".
                    distanceString = String.format("%,.2f", distance)
                    // A null unit system picks the kilometre label, which matches the metric
                    // default above, so no miles conversion happens for null.
                    when (bike.systemOfUnit) {
                        UnitSystem.METRIC, null -> {
                            distanceString = getString(R.string.unitKMAway, distanceString)
                        }
                        else -> {
                            distanceString = getString(R.string.unitMilesAway, distanceString)
                        }
                    }
                    binding.tvFlyoutDistance.text = distanceString
                }

                val time = bike.stateTimestamp
                // The distanceString variable is reused here to build the last-connection text: a
                // label plus a relative age.
                distanceString = applicationContext!!.getString(R.string.lastConnection) + " "
                distanceString += if (time == null) {
                    // With no timestamp, nothing is appended after the label.
                    ""
                } else {
                    val now = ZonedDateTime.now()
                    // Subtracting the timestamp's epoch seconds from now leaves the elapsed
                    // seconds. A timestamp in the future gives a negative value and falls into
                    // "just now".
                    var seconds = now.minusSeconds(time.toEpochSecond()).toEpochSecond()
                    if (seconds < 60) {
                        applicationContext!!.getString(R.string.timeUnitJustNow)
                    } else if (seconds < 3600) {
                        // Integer division truncates, so 150 s becomes 2 minutes and 119 s becomes
                        // 1 minute, which uses the singular unit.
                        seconds = seconds / 60
                        val unit =
                            if (seconds > 1) applicationContext!!.getString(R.string.unitTimeMinutes) else applicationContext!!.getString(
                                R.string.unitTimeMinute
                            )

                        String.format(
                            applicationContext!!.getString(R.string.timeUnitXYAGO),
                            seconds,
                            unit
                        )
                    } else if (seconds < 86400) {
                        // For example, 5400 s gives 5400 / 60 / 60 = 1, which uses the singular
                        // hour unit.
                        seconds = seconds / 60 / 60
                        val unit =
                            if (seconds > 1) applicationContext!!.getString(R.string.unitTimeHours) else applicationContext!!.getString(
                                R.string.unitTimeHour
                            )

                        String.format(
                            applicationContext!!.getString(R.string.timeUnitXYAGO),
                            seconds,
                            unit
                        )
                    } else {
                        // For example, 200000 s gives 2 days after truncation, which uses the
                        // plural unit.
                        seconds = seconds / 60 / 60 / 24
                        val unit =
                            if (seconds > 1) applicationContext!!.getString(R.string.unitTimeDays) else applicationContext!!.getString(
                                R.string.unitTimeDay
                            )

                        String.format(
                            applicationContext!!.getString(R.string.timeUnitXYAGO),
                            seconds,
                            unit
                        )
                    }
                }
                binding.tvFlyoutLastConnection.text = distanceString
            }
            is FlyoutInfo.ShopFlyoutInfo -> {
                val shop: Shop = flyoutInfo.shop
                binding.tvFlyoutName.text = shop.name
                // The theft-mode control applies only to bikes, so it is hidden for shops.
                binding.ivTheftMode.visibility = View.GONE

                if (shop.latitude != null && shop.longitude != null && lastLocation != null) {
                    distance = viewModel.distanceInKm(
                        lastLocation!!,
                        LatLng(shop.latitude!!, shop.longitude!!)
                    )

                    if (shop.systemOfUnit != null) systemOfUnit = shop.systemOfUnit!!
                    if (systemOfUnit != UnitSystem.METRIC) distance *= .621371192237

                    distanceString = String.format("%,.2f", distance)
                    when (shop.systemOfUnit) {
                        UnitSystem.METRIC, null -> {
                            distanceString = getString(R.string.unitKMAway, distanceString)
                        }
                        else -> {
                            distanceString = getString(R.string.unitMilesAway, distanceString)
                        }
                    }
                    binding.tvFlyoutDistance.text = distanceString
                }

                // For shops the second line shows a three-line postal address instead of a
                // connection time.
                binding.tvFlyoutLastConnection.text =
                    "${shop.street} ${shop.houseNumber}\n${shop.postalCode} ${shop.city}\n${shop.countryName}"
            }
        }


        return true
    }

    /**
     * mapController is only assigned here, so the click handlers and ShopsObserver depend on the map
     * being ready first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setOnMapClickListener(this)
        // The MapController exists only from this point on. The observers below, the click
        // handlers and resetSelection all depend on it.
        mapController = MapController(this, googleMap, this)
        viewModel.bikeState.observe(this, BikesObserver(this))
        viewModel.reloading.observe(this, ReloadStateObserver(this))
        // ShopsObserver receives the controller directly, so it must be attached after the
        // controller is created. Shops fetched in onCreate still arrive, because LiveData hands
        // its latest value to a newly attached observer.
        viewModel.shops.observe(this, ShopsObserver(mapController))
        viewModel.focus.observe(this, MapEventObserver(this))
    }

    /**
     * Tapping empty map space closes the flyout and clears the highlighted marker.
     */
    override fun onMapClick(latLng: LatLng) {
        binding.llFlyout.visibility = View.GONE
        mapController.resetSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)

        setContentView(binding.root)

        supportActionBar?.title = getString(R.string.mapdetailTitle)

        // The error handler is built once, with this activity and the shared ViewModel.
        errorHandler = ErrorHandler(this, this, viewModel)

        // The image view is inflated without a parent so that onCreateOptionsMenu can later
        // install it as the refresh item's action view.
        reloadImageView = LayoutInflater.from(this).inflate(
            R.layout.reload_image_view,
            null,
            false
        ) as ImageView
        reloadImageView.setOnClickListener(ReloadClickListener(this))

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // The cast requires the layout to contain a SupportMapFragment with this id.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // This call is what later triggers onMapReady, where the map and controller are set up.
        mapFragment.getMapAsync(this)

        // Buttons
        // RECENTER
        binding.ivUserLocation.setOnClickListener(RecenterClickListener(this))
        // The bike-location button is wired to the refresh listener, not to a recenter action.
        binding.ivBikeLocation.setOnClickListener(RefreshClickListener(this))
        binding.ivShopLocation.setOnClickListener(NearestShopClickListener(this))
        binding.ivDirection.setOnClickListener(NavigateClickListener(this))
        binding.ivTheftMode.setOnClickListener(TheftDialogOpenListener(this))
        viewModel.theftViewState.observe(this, TheftToggleObserver(this))


        viewModel.error.observe(this, ErrorObserver(this))
        // Shops are requested before the map exists. The result waits in the ViewModel until the
        // shops observer is attached in onMapReady.
        viewModel.fetchShops()
    }


    /**
     * Does nothing until onMapReady has stored the map, because both calls go through the nullable
     * googleMap.
     */
    fun moveCamera(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.zoomTo(10f), 2000, null)
        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(16f).build()
        // Sets the camera straight to the target at zoom 16, right after starting the 2-second
        // zoom-to-10 animation.
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_map, menu)
        val menuItemRefresh: MenuItem = menu.findItem(R.id.menu_action_refresh)

        // The custom reload image view replaces the menu item's default rendering, so its click
        // listener handles refresh taps.
        menuItemRefresh.actionView = reloadImageView

        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops the updates started in onResume. It must pass the same callback instance for the
        // removal to match.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onResume() {
        super.onResume()
        // only request location updates if location permission is granted
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Asks for high-accuracy fixes about once per second, and no faster.
            val locationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 1000
                fastestInterval = 1000
            }
            // Updates keep arriving at locationCallback until onPause removes it.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }
}
