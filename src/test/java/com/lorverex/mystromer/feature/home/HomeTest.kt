/*
 * Drives the Home tab of MainActivity under Robolectric, acting on the Home binding and checking
 * both the views and what the stub recorded or stored. Every test calls open() first, which builds
 * MainActivity, waits for the HomeFragment and its bikes, and sets main and home. The helpers
 * stored(), later() and theftDialog() read main and home, so they only work after open(). Tests
 * that need failures stop the stub partway through, and the rule stops it again afterwards. Checks
 * follow idle, idleUntil or waitFor calls, and later() advances the looper's clock for delayed
 * tasks.
 */
package com.lorverex.mystromer.feature.home

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bike.BikeDetailStates
import app.di.appComponent
import app.feature.home.BikeImageAdapter
import app.feature.home.BikeImageViewHolder
import app.feature.home.GdprDialogFragment
import app.feature.home.GdprVersionState
import app.feature.home.HomeMapReadyCallback
import app.feature.home.tripinfo.TripInfoFragment
import app.bike.repository.setTheft
import app.theft.TheftDialog
import app.theft.TheftState
import app.map.MapHost
import app.map.idle
import app.map.idleUntil
import app.map.offMain
import app.ui.binding.FragmentHomeBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.model.LatLng
import com.lorverex.mystromer.R
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.feature.login.ShadowHttpConnectionBuilder
import com.lorverex.mystromer.feature.login.SignedIn
import com.lorverex.mystromer.feature.login.waitFor
import com.lorverex.mystromer.feature.map.MapActivity
import com.lorverex.mystromer.feature.profile.DetailViewActivity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.Duration

/** The Home tab as MainActivity opens it after sign-in, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class HomeTest {
    /**
     * JUnit runs this rule around every test. Before the test it starts a StubServer on port 8765
     * and signs in through LoginActivity, and after the test it stops the server.
     */
    @get:Rule val signedIn = SignedIn()
    /**
     * This is a getter, so every use reaches the one server the rule owns. Calling stop() or
     * start() on it changes what the app gets on its next request.
     */
    private val stub get() = signedIn.stub
    /**
     * Only open() sets these two. Reading either one before open() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    /** MainActivity with its Home tab, once the bikes are shown (or the empty state). */
    private fun open(bikes: Int = 2): FragmentHomeBinding {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait ends only once HomeFragment is the nav host's primary navigation fragment, that
        // is, the current destination.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment is HomeFragment }
        home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Trailing slashes are trimmed, so both "bike" and "bike/" count. This ties the page count
        // to a bike-list request the stub actually saw, not just to whatever the adapter first
        // holds.
        idleUntil { home.binding!!.vpBikeImage.adapter!!.itemCount == bikes && stub.lastRequests().any { it.path().trimEnd('/') == "bike" } }
        idle()
        // The shown bike is the stored selection (the page callback stores it at start).
        if (bikes > 0) idleUntil { stored() == selectedId(home.binding!!) }
        return home.binding!!
    }

    /**
     * Gives selectedBikeId from the first value of the repository's bikesAndSelectedBike flow,
     * which is the selection the app keeps, so it can be compared with the page on screen.
     */
    private fun stored() = offMain { home.viewModel.bikeRepository.bikesAndSelectedBike.first().selectedBikeId }

    /**
     * Maps the pager's current page to its bike through the adapter's currentList. The index must
     * lie inside that list.
     */
    private fun selectedId(vb: FragmentHomeBinding) = (vb.vpBikeImage.adapter as BikeImageAdapter).currentList[vb.vpBikeImage.currentItem].bikeId

    /**
     * SwipeRefreshLayout keeps its listener in the private mListener field. Calling onRefresh on
     * it starts the app's refresh as a pull would, without any touch events.
     */
    private fun pullToRefresh(vb: FragmentHomeBinding) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(vb.srlPulldown) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Advances the main looper's clock by the given seconds and runs the tasks that fall due in
     * that time.
     */
    private fun later(seconds: Long) = shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun bikesShowAsPagesWithDotsAndASwipeSelectsTheBike() {
        val vb = open()
        assertEquals(2, vb.vpBikeImage.adapter!!.itemCount)
        assertEquals(2, vb.tlDots.tabCount)
        // With two pages this flips the index: page 0 gives 1, and page 1 gives 0.
        val other = 1 - vb.vpBikeImage.currentItem
        val bike = (vb.vpBikeImage.adapter as BikeImageAdapter).currentList[other]
        vb.vpBikeImage.currentItem = other
        idleUntil { vb.bikeNameText.text == bike.nickName }
        idleUntil { stored() == bike.bikeId }
        // ViewPager2's first child is its inner RecyclerView. The holder for the new page is null
        // until that page is laid out, so waitFor serves the looper for up to ten seconds until it
        // exists.
        val holder = waitFor { (vb.vpBikeImage.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(other) } as BikeImageViewHolder
        assertNotNull(holder.image.drawable)
    }

    @Test
    fun shownBikeStaysPutUntilSwiped() {
        val vb = open()
        // The callback is registered after open(), so only selections made from here on are
        // recorded, not the one made during the initial load.
        val pages = mutableListOf<Int>()
        vb.vpBikeImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) { pages += position }
        })
        val name = vb.bikeNameText.text
        // Sixty rounds of 50 ms give roughly three seconds of wall time, with the looper served
        // each round, for background refreshes to arrive. None of them may move the pager or
        // change the name or the stored selection.
        repeat(60) { idle(); Thread.sleep(50) }
        assertEquals(listOf<Int>(), pages)
        assertEquals(name, vb.bikeNameText.text)
        assertEquals(selectedId(vb), stored())
    }

    @Test
    fun selectedBikeShowsItsStatus() {
        val vb = open()
        val id = selectedId(vb)
        assertEquals(stub.bikeSettings(id)["nickname"], vb.bikeNameText.text)
        assertEquals("Unlocked", vb.lockStatusText.text)
        assertTrue(vb.timestampText.text.startsWith("Today, "))
        // Since id is a Long, the template gives 71 for bike 1, and the bar's progress is checked
        // against the same number as an Int. For the temperatures, 21.5 °C × 9/5 + 32 = 70.7 shows
        // as 71, and 24.0 °C gives 75.2, shown as 75, so the values are rounded to whole degrees.
        assertEquals("${70 + id}", vb.batteryText.text)
        // The test locale is en-US, so 21.5 and 24.0 °C read in Fahrenheit.
        assertEquals(listOf("71", "°F", "75", "°F"), listOf(vb.batteryTemperatureText, vb.batteryTemperatureUnitText,
            vb.motorTemperatureText, vb.motorTemperatureUnitText).map { it.text.toString() })
        assertEquals(70 + id.toInt(), vb.bikeState.batteryBar.progress)
        // The theft text stays GONE because theft mode is off at start. The theft tests switch it
        // on through setTheft.
        assertEquals(View.GONE, vb.bikeState.theftText.visibility)
    }

    @Test
    fun accountWithoutABikeShowsTheEmptyStateWhoseButtonOpensPairing() {
        val repository = RuntimeEnvironment.getApplication().appComponent().bikeRepository
        // Both bikes are unpaired through the app's own repository before MainActivity exists, so
        // the Home tab's first load already gets an empty list.
        offMain { repository.unpairBike(1); repository.unpairBike(2) }
        // Passing bikes = 0 makes open() wait for an empty adapter and skip the selection check.
        val vb = open(bikes = 0)
        assertEquals(View.VISIBLE, vb.emptyView.visibility)
        assertEquals(View.GONE, vb.contentView.visibility)
        vb.btEmptystateCybeRo.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DetailViewActivity::class.java.name, started.component!!.className)
        assertEquals("QRCodeScanningFragment", started.getStringExtra(DetailViewActivity.BUNDLE_KEY_FRAGMENT_TAG))
    }

    @Test
    fun lockButtonLocksAndUnlocksTheBikeShowingLoadingMeanwhile() {
        val vb = open()
        val id = selectedId(vb)
        vb.btLock.performClick()
        // This is checked right after the click, without serving the main looper in between. So
        // the disabled button and the loader must appear at once, not only when the server
        // answers.
        assertFalse(vb.btLock.isEnabled)
        assertEquals(View.VISIBLE, vb.btLock.binding.loadingIndicator.visibility)
        idleUntil { vb.lockStatusText.text == "Locked" }
        // The stub's stored setting shows that the lock reached the server, not just the screen.
        assertEquals(true, stub.bikeSettings(id)["lock"])
        assertEquals("Unlock", vb.btLock.binding.label.text)
        assertTrue(vb.btLock.isEnabled)

        // The same button now sends the opposite state, so this click unlocks.
        vb.btLock.performClick()
        idleUntil { vb.lockStatusText.text == "Unlocked" }
        assertEquals(false, stub.bikeSettings(id)["lock"])
    }

    @Test
    fun failedLockRollsTheButtonBackAndReportsTheError() {
        val vb = open()
        // With the server stopped, the lock request cannot connect, so the failure path runs.
        stub.stop()
        vb.btLock.performClick()
        // Both conditions must hold: the button is enabled again and the view model holds an
        // error. The label and loader are then expected back at their unlocked look.
        idleUntil { vb.btLock.isEnabled && home.viewModel.error.value != null }
        assertEquals("Lock", vb.btLock.binding.label.text)
        assertEquals(View.GONE, vb.btLock.binding.loadingIndicator.visibility)
    }

    @Test
    fun pullToRefreshReloadsTheBikeAndAFailureOffersItsDetailsWithRetry() {
        val vb = open()
        // The stub's requests are cleared so the state request found next can only come from this
        // pull, not from open().
        stub.clearRequests()
        pullToRefresh(vb)
        // The layout's own spinner is expected to stay off; this screen shows progress in
        // loadingIndicator instead.
        assertFalse(vb.srlPulldown.isRefreshing)
        // A path ending in /state/ is the refresh's bike-state request. INVISIBLE, not GONE, is
        // the loader's resting value here.
        idleUntil { stub.lastRequests().any { it.path().endsWith("/state/") } && vb.loadingIndicator.visibility == View.INVISIBLE }

        stub.stop()
        pullToRefresh(vb)
        idleUntil { vb.errorView.visibility == View.VISIBLE }
        // Opens the error details from the error view, checks the Close and Retry labels on the
        // AlertDialog, and presses Retry.
        fun retry() {
            vb.errorView.performClick()
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Close", alert.getButton(DialogInterface.BUTTON_NEGATIVE).text)
            alert.getButton(DialogInterface.BUTTON_POSITIVE).apply { assertEquals("Retry", text) }.performClick()
        }
        val states = mutableListOf<BikeDetailStates.BikeDetailState?>()
        // observeForever hands over a value that is already set straight away, so the list may
        // start with the failure already on screen. Requiring size > 1 therefore means a new Fail
        // came from the retry.
        home.viewModel.bikeFetchState.observeForever { states += it }
        retry()
        idleUntil { states.size > 1 && states.last() is BikeDetailStates.BikeDetailState.Fail }
        // The error view is still visible after the failed retry, so a failure keeps the error on
        // screen.
        assertEquals(View.VISIBLE, vb.errorView.visibility)
        // Restarting the server lets the next retry succeed, and the error view goes back to GONE.
        stub.start()
        retry()
        idleUntil { vb.errorView.visibility == View.GONE }
    }

    @Test
    fun mapPreviewMarksOnlyTheSelectedBikeAndATapOpensTheMap() {
        val vb = open()
        MapHost.map()
        // The private answer field of MapHost is read after map() runs. The proxy forwards every
        // call to it while watching three methods.
        val answer = MapHost::class.java.getDeclaredField("answer").apply { isAccessible = true }.get(MapHost) as InvocationHandler
        var tap: zzan? = null
        var markers = 0
        // This dynamic proxy of the map delegate keeps the listener passed to
        // setOnMapClickListener, resets the count on clear and counts addMarker calls. So markers
        // is the number of markers added since the last clear.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { proxy, method, args ->
            if (method.name == "setOnMapClickListener") tap = args!![0] as zzan
            if (method.name == "clear") markers = 0
            if (method.name == "addMarker") markers++
            answer.invoke(proxy, method, args)
        }
        // What Play services does once the preview's map is ready.
        HomeMapReadyCallback(home).onMapReady(GoogleMap(delegate as IGoogleMapDelegate))
        // The selection changes twice, away and back, and each change is confirmed through
        // stored() before going on.
        val first = selectedId(vb)
        vb.vpBikeImage.currentItem = 1 - vb.vpBikeImage.currentItem
        idleUntil { stored() != first }
        vb.vpBikeImage.currentItem = 1 - vb.vpBikeImage.currentItem
        idleUntil { stored() == first && markers > 0 }
        idle()
        // Exactly one marker since the last clear means only the selected bike is drawn, not both.
        assertEquals(1, markers)
        // The captured listener is called with a point. Only the activity that starts is checked,
        // not the point.
        tap!!.zzb(LatLng(47.0, 8.0))
        assertEquals(MapActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun dataProtectionDialogOpensAtStartAcceptSavesTheVersionAndThenOpensNoMore() {
        // The version is set before open(), so the first fetch of the data-protection version
        // already gets 2.0.
        stub.setGdprVersion("2.0")
        open()
        idleUntil { home.childFragmentManager.findFragmentByTag("DataProtectionDialogFragment") != null }
        val dialog = home.childFragmentManager.findFragmentByTag("DataProtectionDialogFragment") as GdprDialogFragment
        // Pressing back leaves the dialog showing, so it cannot be dismissed without accepting.
        dialog.requireDialog().onBackPressed()
        idle()
        assertTrue(dialog.requireDialog().isShowing)
        // Clicking the dialog's backButton is what saves accepted_gdpr_version 2.0 on the stub's
        // user.
        dialog.vb.backButton.performClick()
        idleUntil { stub.user()["accepted_gdpr_version"] == "2.0" }
        // The fragment is expected to be gone within two seconds of looper time.
        later(2)
        assertNull(home.childFragmentManager.findFragmentByTag("DataProtectionDialogFragment"))
        // A return to the tab once the version is accepted opens none.
        main.vb.bottomNavigation.selectedItemId = R.id.statisticFragment
        idle()
        main.vb.bottomNavigation.selectedItemId = R.id.homeFragment
        idle()
        later(2)
        assertNull(home.childFragmentManager.findFragmentByTag("DataProtectionDialogFragment"))
        // Nor does a state that does not ask for it (the default one).
        home.viewModel.gdprState.value = GdprVersionState()
        idle()
        assertNull(home.childFragmentManager.findFragmentByTag("DataProtectionDialogFragment"))
    }

    @Test
    fun profileIsRefreshedSilentlyAtStart() {
        open()
        // The safe call treats a null user as not there yet. The email matches once the silent
        // fetch has been stored, and the request list then confirms it was a GET under user.
        idleUntil { offMain { home.viewModel.userRepository.userFlow.first() }?.email == "rider@example.com" }
        assertTrue(stub.lastRequests().any { it.method() == "GET" && it.path().startsWith("user") })
    }

    @Test
    fun tripCardCyclesItsValuesAndItsDialogResetsTheTripAndCloses() {
        val vb = open()
        val card = vb.tripInfo
        fun shown() = listOf(card.firstInfoView, card.secondInfoView, card.thirdInfoView).map { it.text.toString() }
        // The card starts on trip distance, and a click on values moves it on to average speed.
        assertEquals(listOf("Trip distance", "23.4", "km"), shown())
        card.values.performClick()
        // One second of looper time lets the switch take effect, since the test does not expect it
        // immediately.
        later(1)
        assertEquals(listOf("Average speed", "28.1", "km/h"), shown())

        card.infoButton.performClick()
        idle()
        // single() throws unless exactly one TripInfoFragment is attached to the activity.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<TripInfoFragment>().single()
        idleUntil { dialog.vb.distanceText.text == "23.4" }
        assertEquals(listOf("km", "Ø 28.1", "km/h", "01:00:00"), listOf(dialog.vb.distanceUnitText, dialog.vb.averageSpeedText,
            dialog.vb.speedUnitText, dialog.vb.statisticText).map { it.text.toString() })
        // The stub's trip_data DELETE zeroes trip_time, trip_distance and average_speed_trip, so
        // after the reset the dialog reads 0.0.
        dialog.vb.selectButton.performClick()
        idleUntil { dialog.vb.distanceText.text == "0.0" }
        assertEquals(0.0, stub.bikeState(selectedId(vb))["trip_distance"])
        dialog.vb.ibClose.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    /** The banner of the main screen, shown while the selected bike is in theft mode, and its dialog. */
    private fun theftDialog(vb: FragmentHomeBinding): Pair<Long, TheftDialog> {
        val id = selectedId(vb)
        // Switches theft mode on for the shown bike through the repository. The helper then waits
        // for MainActivity's container to appear and clicks it.
        offMain { home.viewModel.bikeRepository.setTheft(true, id) }
        idleUntil { main.vb.container.visibility == View.VISIBLE }
        main.vb.container.performClick()
        idle()
        // If the click opened nothing, findFragmentByTag gives null and this non-null cast throws.
        return id to main.supportFragmentManager.findFragmentByTag("TheftDialogFragment") as TheftDialog
    }

    /**
     * Every value uiState takes from now on is appended. Because a value that is already set is
     * handed over at once, the exact-list checks need uiState to hold no value yet.
     */
    private fun recorded(dialog: TheftDialog) = mutableListOf<TheftState>().also { states -> dialog.viewModel.uiState.observeForever { states += it } }

    @Test
    fun theftBannerOpensTheDialogThatEndsTheftMode() {
        val (id, dialog) = theftDialog(open())
        assertEquals(main.getString(R.string.theftModeDeactivate), dialog.vb.btnAction.text)
        val states = recorded(dialog)
        stub.holding {
            // The click and the wait for a first state both happen inside stub.holding, so the
            // first state is observed before the block ends.
            dialog.vb.btnAction.performClick()
            idleUntil { states.isNotEmpty() }
        }
        // Two states are expected: LoadingState first, then SuccessState once the server has
        // stored theft as false.
        idleUntil { states.size == 2 }
        assertEquals(listOf(TheftState.LoadingState, TheftState.SuccessState), states)
        assertEquals(false, stub.bikeSettings(id)["theft"])
        // The banner hides once theft mode is off, and the dialog is then expected to close within
        // two seconds of looper time.
        idleUntil { main.vb.container.visibility == View.GONE }
        later(2)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun failedTheftChangeShowsTheErrorAndCancelCloses() {
        val (_, dialog) = theftDialog(open())
        val states = recorded(dialog)
        // The server is stopped after the dialog has opened, so only the theft change fails.
        stub.stop()
        dialog.vb.btnAction.performClick()
        // LiveData hands on only the last of the values posted before the main thread runs.
        idleUntil { states.lastOrNull() == TheftState.ErrorState }
        // On failure the action button shows the st_button_error text, and the dialog stays open
        // until it is cancelled.
        assertEquals(main.getString(R.string.st_button_error), dialog.vb.btnAction.text)
        assertTrue(dialog.isAdded)
        dialog.vb.ivDialogCancel.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }
}
