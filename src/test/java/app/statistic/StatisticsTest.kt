/*
 * Drives the Statistics tab of MainActivity in Robolectric as a signed-in user and checks its
 * tabs, pile lists, totals and period detail against the server the SignedIn rule provides.
 * openTab builds the activity and waits for the tab's StatisticFragment; child, loadedPiles and
 * rows then reach the fragments and views inside it. Several tests prepare repository state off
 * the main thread before calling openTab, so the screens first show that state, and many
 * assertions read stub.lastRequests() to check which server calls were made.
 */
package app.statistic

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bike.UnitSystem
import app.bike.repository.setSystemOfUnit
import app.component2.AppComponentImpl
import app.di.appComponent
import app.map.offMain
import app.feature.statistic.piles.PileStatsFragment
import app.statistic.detail.StatisticTotalsFragment
import app.statistic.model.StatisticResolution
import app.statistic.model.StatisticsRecord
import app.statistic.observer.toggle.StatisticDetailsFragment
import com.lorverex.mystromer.R
import com.lorverex.mystromer.common.views.LorverexTabLayout
import com.lorverex.mystromer.common.views.RayBar
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.feature.login.ShadowHttpConnectionBuilder
import com.lorverex.mystromer.feature.login.SignedIn
import com.lorverex.mystromer.feature.login.waitFor
import com.lorverex.mystromer.feature.profile.DetailViewActivity
import com.lorverex.mystromer.feature.statistic.StatisticFragment
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.time.Duration

/** The Statistics tab and the period detail, run from the main screen against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class StatisticsTest {
    @get:Rule val signedIn = SignedIn()
    private val stub get() = signedIn.stub
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Finds the child fragment in the container with the given id, returning null instead of
     * throwing when the container is empty or holds another fragment type.
     */
    private inline fun <reified F : Fragment> Fragment.child(id: Int) = childFragmentManager.findFragmentById(id) as? F

    /**
     * setup() takes the activity through create, start and resume; selecting the statistics item
     * then navigates, and the nav host's primary navigation fragment becomes the StatisticFragment
     * waited for.
     */
    private fun openTab(): StatisticFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.vb.bottomNavigation.selectedItemId = R.id.statisticFragment
        return waitFor { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? StatisticFragment }
    }

    /**
     * Waits until the pile fragment exists and its adapter holds at least one item.
     */
    private fun loadedPiles(tab: StatisticFragment) =
        waitFor { tab.child<PileStatsFragment>(R.id.statistic_piles_container)?.takeIf { it.adapter.itemCount > 0 } }

    private fun rows(piles: PileStatsFragment) = piles.requireView().findViewById<RecyclerView>(R.id.rv_items)

    @Test
    fun tabShowsOnePileTabPerResolutionAndTheTotals() {
        val tab = openTab()
        val tabs = tab.requireView().findViewById<LorverexTabLayout>(R.id.statistic_tabs)
        // The four tab labels in order; index 2 below is "12 months".
        assertEquals(listOf("30 days", "12 weeks", "12 months", "Current year"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        assertNotNull(tab.child<StatisticTotalsFragment>(R.id.statistic_totals_container))

        tabs.getChildAt(2).performClick()
        // The wait also requires MONTHS resolution, so a fragment still holding another
        // resolution's rows is not taken.
        val piles = waitFor { tab.child<PileStatsFragment>(R.id.statistic_piles_container)?.takeIf { it.adapter.itemCount > 0 && it.viewModel.pileStatsModel.resolution == StatisticResolution.MONTHS } }
        // Switching must have sent a statistics request with resolution=months.
        assertTrue(stub.lastRequests().any { it.path.endsWith("bike/statistics/") && it.query.contains("resolution=months") })
        assertTrue(rows(piles).adapter!!.itemCount >= 13)
    }

    @Test
    fun pilesShowTheFirstPageInMilesAndLoadOlderDataAtTheEnd() {
        val bikes = app.appComponent().bikeRepository
        // Loads the bikes and sets the selected bike to imperial units before the tab opens, so
        // the first page is already in miles; the !! fails the test if no bike is selected.
        offMain { bikes.fetchInitialBikesData(); bikes.setSystemOfUnit(bikes.bikesAndSelectedBike.first().findSelectedBike()!!, UnitSystem.IMPERIAL) }
        val piles = loadedPiles(openTab())
        val view = piles.requireView()
        assertEquals("mi", view.findViewById<TextView>(R.id.statistics_record_value_unit).text)
        // The average is expected as "ø ", a number, then " mi".
        assertTrue(view.findViewById<TextView>(R.id.tv_avg).text.startsWith("ø ") && view.findViewById<TextView>(R.id.tv_avg).text.endsWith(" mi"))
        assertTrue(view.findViewById<LinearLayout>(R.id.ll_piles).childCount in 1..7)

        val firstPage = piles.adapter.itemCount
        // Scrolling to the last item reaches the end of the list, which asks for the older page.
        rows(piles).smoothScrollToPosition(firstPage - 1)
        // Idles the main looper 100 ms at a time until the item count grows past the first page.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); piles.adapter.itemCount.takeIf { it > firstPage } }
        // Exactly two days requests: the first page and one older page, with no repeated fetch.
        assertEquals(2, stub.lastRequests().count { it.path.endsWith("bike/statistics/") && it.query.contains("resolution=days") })
    }

    @Test
    fun totalsShowTheUserAgainstTheCommunity() {
        val component = app.appComponent() as AppComponentImpl
        // Loads the bikes and the user before the tab opens so the totals have data to show.
        offMain { component.bikeRepository.fetchInitialBikesData(); component.tripRepositoryProvider.get().getUser() }
        val totals = openTab().child<StatisticTotalsFragment>(R.id.statistic_totals_container)!!
        // Waits until the user name is filled in before reading the other fields.
        waitFor { totals.vb.userName.text.takeIf { it.isNotEmpty() } }
        assertEquals("Robin", totals.vb.userName.text)
        assertEquals("3,121", totals.vb.communityDistance.text)
        assertEquals("113:53", totals.vb.communityTime.text)
        // The progress maximum of 6242 is twice the community distance of 3,121 shown above.
        assertEquals(6242, totals.vb.distanceProgress.max)
    }

    @Test
    fun totalsWithoutABikeShowDashes() {
        val component = app.appComponent() as AppComponentImpl
        // Both of the account's bikes unpaired, so no screen finds a bike to select.
        offMain { component.tripRepositoryProvider.get().getUser(); component.bikeRepository.run { unpairBike(1); unpairBike(2) } }
        val totals = openTab().child<StatisticTotalsFragment>(R.id.statistic_totals_container)!!
        waitFor { totals.vb.userName.text.takeIf { it.isNotEmpty() } }
        // Without a paired bike the name and community time show a dash, and the distance unit
        // falls back to km.
        assertEquals("–", totals.vb.userName.text)
        assertEquals("–", totals.vb.communityTime.text)
        assertEquals("km", totals.vb.userDistanceUnit.text)
    }

    @Test
    fun rowOpensThePeriodDetailWithItsRayChart() {
        val piles = loadedPiles(openTab())
        // A day before today, so a detail ending on the next day would show in the request.
        val position = (0 until piles.adapter.itemCount).first { piles.adapter.getItemViewType(it) == 0 && (piles.adapter.items[it] as StatisticsRecord).date < LocalDate.now() }
        val day = piles.adapter.items[position] as StatisticsRecord
        rows(piles).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Robolectric records the intent the click started instead of launching it; the intent
        // names the fragment to show.
        val intent: Intent = shadowOf(piles.requireActivity()).nextStartedActivity
        assertEquals("StatisticDetailFragment", intent.getStringExtra(DetailViewActivity.BUNDLE_KEY_FRAGMENT_TAG))

        // The recorded intent is replayed into a new DetailViewActivity, whose fragment is found
        // by that same tag.
        val detail = Robolectric.buildActivity(DetailViewActivity::class.java, intent).setup().get()
        val fragment = detail.supportFragmentManager.findFragmentByTag("StatisticDetailFragment") as StatisticDetailsFragment
        val rayBar = fragment.requireView().findViewById<RayBar>(R.id.statistic_detail_ray_bar)
        waitFor { rayBar.model.ready.get().takeIf { it } }
        // The detail must ask for extra data ending on the chosen day, written as yyyyMMdd.
        assertTrue(stub.lastRequests().any { it.path.endsWith("bike/statistics/extra_data/") && it.query.contains("end=" + day.date.format(DateTimeFormatter.BASIC_ISO_DATE)) })
        // The chart's current value and interval label must match the row that was clicked.
        assertEquals(day.distance, rayBar.model.absoluteValueCurrent, 0.001)
        assertEquals(day.label.toString(), rayBar.model.intervalCurrent)

        // The first draw starts the fill animation, which runs the rays up to their values.
        rayBar.draw(Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)))
        // Two seconds of main-looper time let the fill animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(rayBar.model.relativeValueRecord, rayBar.model.animatedValueRecord, 0.001f)
        assertTrue(rayBar.model.animatedValueRecord > 0f)
    }

    @Test
    fun failedStatisticsCallLeavesNoRowsAndReportsTheError() {
        // Stopping the server before the tab opens makes the statistics call fail.
        stub.stop()
        val tab = openTab()
        // Waits for the view model's error instead of for items, since none arrive.
        val piles = waitFor { tab.child<PileStatsFragment>(R.id.statistic_piles_container)?.takeIf { it.viewModel.error.value != null } }
        assertEquals(0, piles.adapter.itemCount)
        // The load-more progress bar must be hidden after the failure.
        assertEquals(View.GONE, piles.requireView().findViewById<View>(R.id.pb_load_more).visibility)
    }
}
