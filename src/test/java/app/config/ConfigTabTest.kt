/*
 * Robolectric tests that drive MainActivity's Config tab and the screens its rows open, signed in
 * by a rule whose stub server records requests and keeps each bike's settings. Each test builds
 * the screens, clicks views and then polls with waitUntil, which advances the main looper, until
 * the UI or the server shows the expected result. offMain runs repository suspend calls on an IO
 * coroutine while that polling keeps the main thread served. Before every test, start fetches the
 * bikes and selects bike 1, so the rows show bike 1 unless a test pages the header.
 */
package app.config

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.bike.UnitSystem
import app.bike.repository.setSystemOfUnit
import app.config.screen.ConfigBikeAdapter
import app.di.appComponent
import app.feature.config.pin.MotorTuningFragment
import app.feature.config.pin.MotorTuningFragment.DrivingPreset
import app.feature.config.pin.PinSettingFragment
import app.feature.config.pin.SensorsConfigFragment
import app.feature.config.setting.AutoPowerOffFragment
import app.feature.config.setting.ClockFormatFragment
import app.feature.config.setting.LanguageFragment
import app.feature.config.setting.NicknameFragment
import app.feature.config.setting.UnitSystemFragment
import app.theft.TheftDialog
import app.ui.base.BaseChooserDialogFragment
import com.lorverex.mystromer.R
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.feature.config.ConfigFragment
import com.lorverex.mystromer.feature.login.ShadowHttpConnectionBuilder
import com.lorverex.mystromer.feature.login.SignedIn
import com.lorverex.mystromer.feature.profile.DetailViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Config tab, its dialogs and detail screens, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class ConfigTabTest {
    @get:Rule val signedIn = SignedIn()
    private val server get() = signedIn.stub
    private val bikes get() = RuntimeEnvironment.getApplication().appComponent().bikeRepository

    /** Signed in through the login flow (the rule), with the bikes fetched. */
    @Before
    fun start() {
        // Bike 1 (the first page of the header) is the selected one.
        offMain { bikes.fetchInitialBikesData(); bikes.saveSelectedBikeId(1) }
    }

    /** Runs the app's own suspending code off the main thread while the main looper is served. */
    private fun <T> offMain(block: suspend CoroutineScope.() -> T): T {
        // The block runs on IO, so the main thread stays free; calling runBlocking here straight
        // away would stall any part of the block that needs the main looper.
        val job = CoroutineScope(Dispatchers.IO).async(block = block)
        waitUntil { job.isCompleted }
        // The job has finished by now, so await returns at once or rethrows the block's exception.
        return runBlocking { job.await() }
    }

    /** Serves the main looper (and its clock, for delayed actions and animations) until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        // Each wait is bounded by twenty seconds of wall time, not looper time; once that passes,
        // check throws an IllegalStateException with the text "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round advances the paused main looper's clock by 20 ms and runs what has become
            // due, so postDelayed actions and animations move on; a one-second delay, for example,
            // takes about fifty rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The short sleep gives IO threads time to work between rounds.
            Thread.sleep(1)
        }
    }

    /**
     * Waits until some fragment of type T is resumed, then returns the first T the manager lists.
     */
    private inline fun <reified T : Fragment> FragmentManager.shown(): T {
        waitUntil { fragments.any { it is T && it.isResumed } }
        return fragments.first { it is T } as T
    }

    /** The Config tab of the main screen, with the selected bike's settings on its rows. */
    private fun configTab(loaded: Boolean = true): ConfigFragment {
        // setup runs the activity through create, start, resume and making it visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.vb.bottomNavigation.selectedItemId = R.id.configFragment
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Navigation commits asynchronously, so the Config fragment is awaited rather than read
        // right away.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ConfigFragment }
        val config = host.childFragmentManager.primaryNavigationFragment as ConfigFragment
        // The rows fill in when the bike settings arrive, and the clock format row reading 24 h
        // marks that load for bike 1. Passing loaded as false skips this wait for tests in which
        // loading fails.
        if (loaded) waitUntil { config.vb.clockFormatValue.text == "24 h" }
        return config
    }

    /** The detail screen a row of the Config tab starts. */
    private inline fun <reified T : Fragment> detail(row: (ConfigFragment) -> View): Pair<FragmentActivity, T> {
        val config = configTab()
        row(config).performClick()
        // The row only starts an intent, which Robolectric records instead of launching; the test
        // then builds DetailViewActivity from that same intent, whose tag picks the fragment.
        val intent = shadowOf(config.requireActivity()).nextStartedActivity
        val activity = Robolectric.buildActivity(DetailViewActivity::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.shown<T>()
    }

    /**
     * Only POSTs whose body has a pin field count, so other settings saves are left out.
     */
    private fun pinPosts() = server.lastRequests().filter { it.method == "POST" && it.body.contains("\"pin\"") }

    @Test
    fun swipingTheHeaderSelectsTheBikeAndItsRowsShowItsSettings() {
        // Bike 2 is switched to imperial before the tab is built, so paging the header to it shows
        // up on the distance unit row.
        offMain { bikes.setSystemOfUnit(bikes.bikesAndSelectedBike.first().bikes.first { it.bikeId == 2L }, UnitSystem.IMPERIAL) }
        val config = configTab()
        // The row still shows bike 1's metric unit.
        assertEquals("km", config.vb.distanceUnitValue.text)
        assertEquals(2, (config.vb.viewPager.adapter as ConfigBikeAdapter).itemCount)
        assertEquals(2, config.vb.tlDots.tabCount)

        // Paging to the second page selects bike 2 in the repository and fetches its settings, as
        // the next checks await.
        config.vb.viewPager.currentItem = 1
        waitUntil { config.vb.distanceUnitValue.text == "miles" }
        assertEquals(2L, offMain { bikes.bikesAndSelectedBike.first().selectedBikeId })
        waitUntil { server.lastRequests().any { it.method == "GET" && it.path.startsWith("bike/2/settings") } }
        assertEquals(5, config.vb.pbTorqueSensor.progress)
        assertEquals(config.getString(R.string.theftModeActivate), config.vb.theftButton.text)
    }

    @Test
    fun nicknameIsValidatedAndSaved() {
        val config = configTab()
        config.vb.viewPager.findViewById<View>(R.id.iv_edit_nickname).performClick()
        val dialog = config.parentFragmentManager.shown<NicknameFragment>()
        // The field is awaited because it is filled from the bike's stored nickname after the
        // dialog appears.
        waitUntil { dialog.vb.inputField.text.toString() == "Commuter" }

        // Text made only of spaces disables submit, and a non-blank name enables it again; both
        // are awaited rather than read right away.
        dialog.vb.inputField.setText("   ")
        waitUntil { !dialog.vb.submitButton.isEnabled }
        dialog.vb.inputField.setText("Blue")
        waitUntil { dialog.vb.submitButton.isEnabled }
        dialog.vb.submitButton.performClick()
        // The save is done once the server holds the new name and the dialog has been removed.
        waitUntil { server.bikeSettings(1)["nickname"] == "Blue" && !dialog.isAdded }
    }

    @Test
    fun choosersPreselectTheBikesValueAndSaveTheChosenOne() {
        val config = configTab()
        // row, chooser, preselected position, position chosen, setting on the server and its value
        listOf(
            Triple(config.vb.autoLockButton, AutoPowerOffFragment::class.java, listOf(0, 3, "auto_power_off_time", 600L)),
            Triple(config.vb.clockFormatButton, ClockFormatFragment::class.java, listOf(1, 0, "clock_format", "12h")),
            Triple(config.vb.languageButton, LanguageFragment::class.java, listOf(0, 1, "language", "de")),
            Triple(config.vb.distanceUnitButton, UnitSystemFragment::class.java, listOf(0, 1, "distance_unit", "miles")),
        ).forEach { (row, type, case) ->
            row.performClick()
            // lateinit lets the waiting lambda assign the chooser it found.
            lateinit var chooser: BaseChooserDialogFragment
            // The match uses the Class from the case because shown needs a compile-time type; only
            // a resumed instance counts, so a chooser still closing from the previous case is
            // passed over.
            waitUntil { config.parentFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }?.also { chooser = it as BaseChooserDialogFragment } != null }
            // case[0] is the position preselected from the bike's current value; for example, 1
            // for the clock format while the row reads 24 h.
            waitUntil { chooser.vb.lvList.checkedItemPosition == case[0] }
            // The cast is needed because each case list mixes Int, String and Long values.
            chooser.vb.lvList.setItemChecked(case[1] as Int, true)
            chooser.vb.saveButton.performClick()
            // Values are compared with equals on Any, so 600L matches only a Long 600 on the
            // server, not an Int.
            waitUntil { server.bikeSettings(1)[case[2]] == case[3] && !chooser.isAdded }
        }
        // After the four saves the server also holds auto_lock_mode as true.
        assertEquals(true, server.bikeSettings(1)["auto_lock_mode"])
        // The rows on the tab reflect the saved clock format and unit.
        waitUntil { config.vb.clockFormatValue.text == "12 h" && config.vb.distanceUnitValue.text == "miles" }
    }

    @Test
    fun failedChooserSaveShowsTheErrorBlock() {
        val config = configTab()
        config.vb.clockFormatButton.performClick()
        val chooser = config.parentFragmentManager.shown<ClockFormatFragment>()
        waitUntil { chooser.vb.lvList.checkedItemPosition == 1 }
        // With the server stopped, the save request fails, and the chooser's error include becomes
        // visible.
        server.stop()
        chooser.vb.saveButton.performClick()
        waitUntil { chooser.vb.inclError.root.visibility == View.VISIBLE }
    }

    @Test
    fun theftModeIsSwitchedFromItsRow() {
        val config = configTab()
        config.vb.theftButton.performClick()
        val dialog = config.parentFragmentManager.shown<TheftDialog>()
        // The dialog's action button turns theft mode on, after which the row offers the
        // deactivate text.
        dialog.vb.actionButton.performClick()
        waitUntil { server.bikeSettings(1)["theft"] == true }
        waitUntil { config.vb.theftButton.text == config.getString(R.string.theftModeDeactivate) }
    }

    /** The PIN screen, once its submit button knows the selected bike. */
    private fun pinScreen() = detail<PinSettingFragment> { it.vb.pinButton }.also { (_, pin) -> waitUntil { pin.vb.submitButton.hasOnClickListeners() } }

    /**
     * Clicks the dots in the given order; pins maps a digit to its dot view, and getValue throws
     * for a digit that has none.
     */
    private fun PinSettingFragment.draw(vararg digits: Int) = digits.forEach { pins.getValue(it).performClick() }

    @Test
    fun pinIsDrawnConfirmedAndSent() {
        val (activity, pin) = pinScreen()
        pin.draw(1, 5, 9, 6)
        assertTrue(pin.pins.getValue(6).isActivated)
        // Four dots are joined by three lines: 1-5, 5-9 and 9-6.
        assertEquals(3, pin.vb.ldDrawingArea.lines.size)
        // The first submit keeps the pattern; drawing it again and submitting a second time
        // confirms it.
        pin.vb.submitButton.performClick()
        pin.draw(1, 5, 9, 6)
        pin.vb.submitButton.performClick()
        // The PIN is sent to bike 1's settings as the digit string 1596, in drawing order.
        waitUntil { pinPosts().any { it.path == "bike/1/settings/" && it.body.contains("\"pin\":\"1596\"") } }
        // Once the PIN is sent, the detail activity finishes.
        waitUntil { activity.isFinishing }
    }

    @Test
    fun pinConfirmedInAnotherOrderIsNotSent() {
        val (activity, pin) = pinScreen()
        pin.draw(1, 2, 3, 4)
        pin.vb.submitButton.performClick()
        // The same dots in reverse give the sequence 4321 instead of 1234, so the confirmation
        // does not match.
        pin.draw(4, 3, 2, 1)
        pin.vb.submitButton.performClick()
        waitUntil { pin.vb.infoText.text == pin.getString(R.string.pinsAreNotEqual) }
        assertTrue(pinPosts().isEmpty())
        // The screen stays open, no PIN is posted and the drawing is cleared for another try.
        assertTrue(!activity.isFinishing && !pin.pins.getValue(1).isActivated)
    }

    @Test
    fun motorTuningPresetTabSetsTheSlidersAndIsSaved() {
        val (activity, tuning) = detail<MotorTuningFragment> { it.vb.motorTuningButton }
        waitUntil { tuning.vb.actionButton.hasOnClickListeners() }
        // The tab children are indexed by preset ordinal, so SNOW's tab is reached by its
        // position.
        tuning.vb.presetTabLayout.getChildAt(DrivingPreset.SNOW.ordinal).performClick()
        // The SNOW preset sets speed 60 and agility 25; torque is checked after the save, as 50.
        waitUntil { tuning.vb.sbSpeed.progress == 60 && tuning.vb.sbAgility.progress == 25 }
        tuning.vb.actionButton.performClick()
        waitUntil { server.bikeSettings(1)["tuning_speed"] == 60L && activity.isFinishing }
        // The server keeps these numbers as Long, hence the L suffixes.
        assertEquals(listOf(50L, 25L), listOf(server.bikeSettings(1)["tuning_torque"], server.bikeSettings(1)["tuning_agility"]))

        // The info item in the activity's options menu opens the info dialog.
        shadowOf(activity).clickMenuItem(R.id.menu_action_info)
        activity.supportFragmentManager.shown<app.feature.config.pin.InfoDialogFragment>()
    }

    @Test
    fun draggedSlidersSelectTheMatchingPresetOrTheUsersOwn() {
        val tuning = detail<MotorTuningFragment> { it.vb.motorTuningButton }.second
        // Speed is set last and its stop-tracking callback is called directly, as a released drag
        // would, so the preset is chosen after all three values are in place.
        fun drag(speed: Int, torque: Int, agility: Int) {
            tuning.vb.sbTorque.progress = torque
            tuning.vb.sbAgility.progress = agility
            tuning.vb.sbSpeed.progress = speed
            shadowOf(tuning.vb.sbSpeed).onSeekBarChangeListener.onStopTrackingTouch(tuning.vb.sbSpeed)
        }
        drag(50, 100, 80)
        // Speed 50, torque 100 and agility 80 select CITY.
        assertTrue(tuning.vb.presetTabLayout.getChildAt(DrivingPreset.CITY.ordinal).isSelected)
        drag(10, 20, 30)
        // Speed 10, torque 20 and agility 30 match no preset, so OWN is selected and holds those
        // three values.
        assertTrue(tuning.vb.presetTabLayout.getChildAt(DrivingPreset.OWN.ordinal).isSelected)
        assertEquals(listOf(10, 20, 30), DrivingPreset.OWN.run { listOf(speed, torque, agility) })
    }

    @Test
    fun sensorsAreFilledFromTheBikeAndApplied() {
        val (activity, sensors) = detail<SensorsConfigFragment> { it.vb.sensorsDetailButton }
        waitUntil { sensors.vb.applyButton.hasOnClickListeners() }
        // Before any change, the pedal bar shows step 5 from the bike's settings.
        assertEquals(5, sensors.vb.sbPedalSensor.progress)
        sensors.vb.sbPedalSensor.progress = 7
        sensors.vb.sbBrakeSensor.progress = 2
        sensors.vb.applyButton.performClick()
        // Pedal step 7 reaches the server as 20 and brake step 2 as 6, because the bars hold step
        // indices that the screen converts before sending.
        waitUntil { server.bikeSettings(1)["user_torque_sensitivity"] == 20L && activity.isFinishing }
        assertEquals(6L, server.bikeSettings(1)["recup_level_user_offset"])
    }

    @Test
    fun failedSensorsSaveKeepsTheScreenForAnotherTry() {
        val (activity, sensors) = detail<SensorsConfigFragment> { it.vb.sensorsDetailButton }
        waitUntil { sensors.vb.applyButton.hasOnClickListeners() }
        server.stop()
        sensors.vb.applyButton.performClick()
        // The failure shows up in the view model's error, while the screen stays open with apply
        // enabled again.
        waitUntil { sensors.viewModel.error.value != null }
        assertTrue(!activity.isFinishing && sensors.vb.applyButton.isEnabled)
    }

    @Test
    fun unreachableBikeShowsAnAlertWhoseRetryFetchesAgain() {
        // With the server stopped before the tab loads, the first settings fetch fails.
        server.stop()
        val config = configTab(loaded = false)
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // The failed load shows an alert whose positive button is the retry action.
        assertEquals(config.getString(R.string.buttonActionRetry), alert.getButton(AlertDialog.BUTTON_POSITIVE).text)

        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The retry fails too while the server is down and brings up a new alert, told apart from
        // the first by identity.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== alert && it is AlertDialog && it.isShowing } }
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        // With the server back, the second retry loads the rows, and the clock format appears.
        server.start()
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { config.vb.clockFormatValue.text == "24 h" }
    }
}
