package app.map

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.location.Location
import android.os.Looper
import android.view.View
import app.bike.repository.setTheft
import app.di.appComponent
import app.theft.TheftDialog
import com.google.android.gms.maps.model.LatLng
import com.lorverex.mystromer.R
import com.lorverex.mystromer.feature.login.ShadowHttpConnectionBuilder
import com.lorverex.mystromer.feature.login.SignedIn
import com.lorverex.mystromer.feature.map.MapActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The map screen against the stub server; once ready, on the map host stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class MapActivityTest {
    @get:Rule val signedIn = SignedIn()
    private val stub get() = signedIn.stub
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var map: MapActivity

    @Before
    fun setUp() {
        // The bikes are stored before the activity starts, so its view model finds them; offMain
        // is needed because the call suspends and its Main-dispatched work must keep being served.
        offMain { app.appComponent().bikeRepository.fetchInitialBikesData() }
        map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
    }

    private fun ready() {
        // Markers are only built once a map is ready; the wait ends when there are 3 shop markers
        // and 2 bike markers.
        map.onMapReady(MapHost.map())
        idleUntil { map.mapController.shopMarkerItems.size == 3 && map.mapController.bikeMarkerItems.size == 2 }
        // Set after the markers exist; the flyout distance and the nearest shop are both measured
        // from this point.
        map.lastLocation = Location("test").apply { latitude = 47.37; longitude = 8.54 }
    }

    /**
     * Throws NoSuchElementException when no shop marker has that name.
     */
    private fun shopItem(name: String) = map.mapController.shopMarkerItems.first { (it.flyoutInfo as FlyoutInfo.ShopFlyoutInfo).shop.name == name }

    @Test
    fun shopsAreFetchedAndBikesAndShopsBecomeMarkersOnceTheMapIsReady() {
        // idleUntil reruns the DAO read on every round until the stored shop list has three
        // entries.
        idleUntil { offMain { map.viewModel.shopRepository.shopDao.observeItems().first() }.size == 3 }
        ready()
        // Both path forms are accepted, so a trailing slash does not decide the test.
        assertTrue(stub.lastRequests().any { it.path() == "shops/" || it.path() == "shops" })
    }

    @Test
    fun tappedShopShowsItsFlyoutWithDistanceAndAMapTapClosesIt() {
        ready()
        val bern = shopItem("Bern Bikes")
        // The cluster renderer adds markers asynchronously, so the click waits until this item has
        // a marker.
        idleUntil { map.mapController.clusterRenderer.getMarker(bern) != null }

        map.onClusterItemClick(bern)
        assertEquals("Bern Bikes", map.binding.tvFlyoutName.text.toString())
        assertTrue(map.binding.tvFlyoutDistance.text.matches(Regex("\\d+\\.\\d\\d km away")))
        map.onMapClick(LatLng(0.0, 0.0))
        assertEquals(View.GONE, map.binding.llFlyout.visibility)
    }

    @Test
    fun navigateHandsTheSelectedMarkerToAMapsApp() {
        ready()
        val bern = shopItem("Bern Bikes")
        idleUntil { map.mapController.clusterRenderer.getMarker(bern) != null }
        // An activity with an http VIEW filter lets the navigation intent resolve, so Robolectric
        // records it as started.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("maps.app", "Maps"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("maps.app", "Maps"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addCategory(Intent.CATEGORY_DEFAULT) })

        map.onClusterItemClick(bern)
        map.binding.ivDirection.performClick()
        // The destination holds the shop's coordinates, each written with six decimals.
        assertEquals("http://maps.google.com/maps?daddr=46.948000,7.447400", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theftBannerShowsWhileTheSelectedBikeIsInTheftModeAndOpensTheDialog() {
        ready()
        // Bike 2 is switched to theft mode through the repository, and the banner is expected to
        // follow from that change alone.
        offMain { app.appComponent().bikeRepository.setTheft(true, 2L) }
        idleUntil { map.binding.theftDialog.visibility == View.VISIBLE }

        map.binding.theftDialog.performClick()
        idle()
        assertTrue(map.supportFragmentManager.findFragmentByTag("TheftDialogFragment") is TheftDialog)
    }

    @Test
    fun tappedBikeShowsItsFlyoutWhoseTheftActionOpensTheDialogForIt() {
        ready()
        // The bikes and the Zurich shop share a cluster marker at zoom 10; zoomed in, each has its own.
        MapHost.zoom = 18f
        // onCameraIdle makes the cluster manager read the camera again, now at zoom 18, and
        // recluster; without it the items would stay grouped.
        map.mapController.clusterManager.onCameraIdle()
        val bike = map.mapController.bikeMarkerItems.first { (it.flyoutInfo as FlyoutInfo.BikeFlyoutInfo).bike.bikeId == 2L }
        idleUntil { map.mapController.clusterRenderer.getMarker(bike) != null }

        map.onClusterItemClick(bike)
        assertEquals("Weekend", map.binding.tvFlyoutName.text.toString())
        map.binding.ivTheftMode.performClick()
        idle()
        val dialog = map.supportFragmentManager.findFragmentByTag("TheftDialogFragment") as TheftDialog
        assertEquals(map.getString(R.string.theftModeActivate), dialog.vb.btnAction.text)
    }

    @Test
    fun buttonsFocusTheUserTheBikeAndTheNearestShop() {
        ready()
        map.binding.ivShopLocation.performClick()
        // ready placed the user at 47.37, 8.54; the expected shop at 47.378, 8.54 lies 0.008
        // degrees of latitude to the north.
        assertEquals(MapFocus.ShopFocus(LatLng(47.378, 8.54)), map.viewModel.focus.value)
        map.binding.ivBikeLocation.performClick()
        assertTrue(map.viewModel.focus.value is MapFocus.BikeFocus)
        map.binding.ivUserLocation.performClick()
        assertEquals(MapFocus.ResetFocus, map.viewModel.focus.value)
    }

    @Test
    fun reloadSpinsUntilTheSelectedBikeIsReloadedAndTheFlashlightFlashesIt() {
        ready()
        map.reloadImageView.performClick()
        // The button stays disabled from the click until the reload of the selected bike has
        // ended.
        assertTrue(!map.reloadImageView.isEnabled)
        idleUntil { map.reloadImageView.isEnabled }

        map.binding.flashlight.performClick()
        idleUntil { stub.bikeSettings(2L)["light_on"] == "flash" }
    }

    @Test
    fun failedFlashlightCallIsShownAsAnError() {
        ready()
        // With the stub stopped the flashlight request cannot connect, so the view model's error
        // has to be set.
        stub.stop()
        map.binding.flashlight.performClick()
        idleUntil { map.viewModel.error.value != null }
    }
}

/**
 * Runs the tasks now queued on the Robolectric main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Serves the main looper until [done] holds (the app works on its own threads too). */
fun idleUntil(done: () -> Boolean) {
    // Fails with IllegalStateException after 10 seconds; done is tested before each round, so a
    // condition that already holds returns at once, without idling.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
        // The sleep gives the app's own threads time to post their results.
        Thread.sleep(5)
    }
}

/** Runs [block] off the main thread while the main looper serves Dispatchers.Main. */
fun <T> offMain(block: suspend CoroutineScope.() -> T): T {
    val job = CoroutineScope(Dispatchers.IO).async(block = block)
    // Completion is awaited through idleUntil, so a block that runs longer than 10 seconds fails
    // with its timeout.
    idleUntil { job.isCompleted }
    // getCompleted returns the result or rethrows the block's exception; it is an opt-in
    // coroutines API, hence the suppression.
    @Suppress("OPT_IN_USAGE") return job.getCompleted()
}
