/*
 * Drives the Profile tab and its account screens through real activities with Robolectric, signed
 * in against the stub server. openTab starts the main activity and switches to the profile
 * destination. clicked returns the intent a view starts, detail opens that intent in the detail
 * activity and finds its fragment by tag, and open shows an editor from the account screen. Every
 * waitFor here is given a lambda that yields null until its condition holds, hence the takeIf
 * calls. The editor tests change fields, save, wait for the dialog to go and then check both the
 * stub's stored user and the account screen's text.
 */
package app.profile.edit

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lorverex.mystromer.R
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.feature.logout.LogoutActivity
import com.lorverex.mystromer.feature.login.ShadowHttpConnectionBuilder
import com.lorverex.mystromer.feature.login.SignedIn
import com.lorverex.mystromer.feature.login.waitFor
import com.lorverex.mystromer.feature.profile.DetailViewActivity
import com.lorverex.mystromer.feature.profile.ProfileFragment
import org.junit.Assert.assertEquals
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

/** The Profile tab and the account screens as the app joins them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class ProfileScreensTest {
    @get:Rule val signedIn = SignedIn()
    private val stub get() = signedIn.stub
    private val app get() = RuntimeEnvironment.getApplication()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openTab(): ProfileFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom item routes to the profile destination; the tab is then found as
        // the nav host's primary child fragment.
        main.vb.bottomNavigation.selectedItemId = R.id.profileFragment
        val tab = waitFor { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? ProfileFragment }
        // Tests start only after the user's name and both bike tiles have loaded, since they read
        // both.
        waitFor { tab.vb.nameText.text.takeIf { it.isNotEmpty() } }
        waitFor { tab.vb.bikeList.childCount.takeIf { it == 2 } }
        return tab
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the activity started by
     * this click and not an earlier one.
     */
    private fun ProfileFragment.clicked(view: View): Intent { view.performClick(); return waitFor { shadowOf(requireActivity()).nextStartedActivity } }

    private fun <F : Fragment> detail(tag: String, intent: Intent = DetailViewActivity.createIntent(app, tag)): F {
        val activity = Robolectric.buildActivity(DetailViewActivity::class.java, intent).setup().get()
        // The cast to F is unchecked, so a fragment of another type under this tag fails only
        // where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return waitFor { activity.supportFragmentManager.findFragmentByTag(tag) as? F }
    }

    private fun account(): UserAccountFragment {
        val tab = openTab()
        // The account screen is reached the way a user reaches it, through the intent the tab's
        // account button starts.
        val f = detail<UserAccountFragment>("UserAccountFragment", tab.clicked(tab.vb.accountButton))
        waitFor { f.vb.fullName.text.takeIf { it.isNotEmpty() } }
        return f
    }

    /** Opens an editor from its entry on the account screen. */
    private inline fun <reified D : DialogFragment> UserAccountFragment.open(entry: View): D {
        entry.performClick()
        // The reified D lets filterIsInstance pick the editor by its type; waiting for its view
        // means the dialog is shown, not only added.
        return waitFor { childFragmentManager.fragments.filterIsInstance<D>().firstOrNull()?.takeIf { it.view != null } }
    }

    /**
     * Yields true once the dialog has been removed from its fragment manager.
     */
    private fun dismissed(dialog: DialogFragment) = waitFor { (!dialog.isAdded).takeIf { it } }

    @Test
    fun tabShowsTheUserAndATilePerBike() {
        val tab = openTab()
        assertEquals("Robin", tab.vb.nameText.text)
        assertEquals("rider@example.com", tab.vb.emailText.text)
        val tile = tab.vb.bikeList.getChildAt(0)
        // The first tile is expected to show the bike named Commuter, with distance and speed
        // units beside the figures.
        assertEquals("Commuter", tile.text(R.id.tv_bike_name))
        assertTrue(tile.text(R.id.tv_bike_model).isNotEmpty())
        assertEquals("km", tile.text(R.id.tv_bike_total_distance_unit))
        assertEquals("km/h", tile.text(R.id.tv_bike_total_avg_speed_unit))
    }

    @Test
    fun aRefusedTokenOnTheTabLogsOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home has fetched the bikes and refreshed the profile; then the sign-in is revoked.
        waitFor { stub.lastRequests().map { it.path.trimEnd('/') }.takeIf { "bike" in it && "user" in it } }
        // The requests are cleared after the revocation, so the 401 check below only counts
        // requests made after switching tabs.
        stub.revokeAllTokens()
        stub.clearRequests()
        main.vb.bottomNavigation.selectedItemId = R.id.profileFragment
        val started = waitFor { shadowOf(main).nextStartedActivity }
        // A refused token on the tab has to send the app to the logout screen.
        assertEquals(LogoutActivity::class.java.name, started.component!!.className)
        assertTrue(stub.lastRequests().any { it.path.startsWith("user") && it.status == 401 })
    }

    @Test
    fun bikeTileOpensTheManualsAndRemovesTheBike() {
        val tab = openTab()
        val tile = tab.vb.bikeList.getChildAt(0)
        assertEquals("https://www.vendor.example/omni-app/manual-speed-st3-hw3", tab.clicked(tile.findViewById(R.id.tv_profile_manual)).dataString)

        val service = tab.clicked(tile.findViewById(R.id.tv_profile_service))
        // The service intent carries bike 1's id under this extra key; 0 is only the default for a
        // missing extra.
        assertEquals(1L, service.getLongExtra("bundle.key.tag.bikeid", 0))
        val manual = detail<ServiceManualFragment>("ServiceManualFragment", service)
        waitFor { manual.vb.footerText.text.takeIf { it.isNotEmpty() } }
        manual.vb.run {
            assertEquals(listOf("VINST30001", "1.8.0", "4.2.1"), listOf(footerText, titleText, subtitleText).map { it.text.toString() })
            // The categories are read from the center panel's child rows in their order.
            assertEquals(listOf("Battery", "Motor"), (0 until centerPanel.childCount).map { centerPanel.getChildAt(it).text(R.id.tv_category) })
            // The service history reads newest first.
            assertEquals("Firmware updated", rightPanel.findViewById<TextView>(R.id.tv_note).text)
        }

        tile.findViewById<View>(R.id.tv_profile_remove_bike).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The bike is removed only after the positive button of the confirmation dialog.
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // After the DELETE for bike 1 one tile is left, and the second bike moves to the top.
        waitFor { tab.vb.bikeList.childCount.takeIf { it == 1 } }
        assertTrue(stub.lastRequests().any { it.method == "DELETE" && it.path.endsWith("bike/id/1") })
        assertEquals("Weekend", tab.vb.bikeList.getChildAt(0).text(R.id.tv_bike_name))
    }

    @Test
    fun linksImprintAddBikeAndBack() {
        val tab = openTab()
        // The FAQ link depends on the bike's model, while the contact, privacy and terms links
        // come from string resources.
        assertEquals("https://www.bike-maker.example/omni-app/support-speed-st1-hw2", tab.clicked(tab.vb.faqButton).dataString)
        assertEquals(app.getString(R.string.contactUrl), tab.clicked(tab.vb.contactButton).dataString)
        assertEquals(app.getString(R.string.gdprUrl), tab.clicked(tab.vb.gdprButton).dataString)
        assertEquals(app.getString(R.string.termsAndConditionsUrl), tab.clicked(tab.vb.termsButton).dataString)
        detail<ImprintFragment>("ImprintFragment", tab.clicked(tab.vb.imprintButton))
        // Add bike starts the detail activity with the scanner's fragment tag.
        assertEquals("QRCodeScanningFragment", tab.clicked(tab.vb.addBikeButton).getStringExtra(DetailViewActivity.BUNDLE_KEY_FRAGMENT_TAG))

        tab.vb.backButton.performClick()
        val nav = NavHostFragment.findNavController(tab)
        // Back counts as done once the nav controller has left the profile destination.
        waitFor { (nav.currentDestination?.id != R.id.profileFragment).takeIf { it } }
    }

    @Test
    fun accountShowsTheDataWithUnitsAndOpensEachEditor() {
        val account = account()
        account.vb.run {
            assertEquals("Robin Rider", fullName.text)
            assertEquals("Bahnhofstrasse 12", street.text)
            // The city line joins the city with its postal code; height and weight carry their
            // units.
            assertEquals("Zurich 8001", city.text)
            assertEquals("Switzerland", country.text)
            assertEquals("178 cm", bodySize.text)
            assertEquals("73 kg", bodyWeight.text)
            assertEquals("Male", gender.text)
            assertEquals("12.04.1985", birthdate.text)
            assertEquals(app.getString(R.string.unsubscribed), newsletter.text)
        }
        // Each editor is dismissed before the next one opens, so open finds only the dialog it
        // just showed.
        account.open<EditAddressDialogFragment>(account.vb.editUser).dismiss()
        account.open<EditEmailDialogFragment>(account.vb.emailLayout).dismiss()
        account.open<PersonalDataFragment>(account.vb.personalDataLayout).dismiss()
        account.open<EditContactDialogFragment>(account.vb.contactLayout).dismiss()
        account.open<EditNewsletterFragment>(account.vb.communicationLayout).dismiss()
    }

    @Test
    fun addressIsFilledFromTheUserAndSaved() {
        val account = account()
        val dialog = account.open<EditAddressDialogFragment>(account.vb.editUser)
        dialog.binding!!.run {
            // The form is filled from the stored user asynchronously, so the test waits for the
            // city before editing.
            waitFor { cityField.text.toString().takeIf { it == "Zurich" } }
            assertEquals("Switzerland", countrySpinner.selectedItem)
            cityField.setText("Bern")
            postalCodeField.setText("3011")
            saveButton.performClick()
        }
        dismissed(dialog)
        assertEquals("Bern", stub.user()["city"])
        // The spinner shows the country's name, while the server stores the country's code.
        assertEquals("CH", stub.user()["country"])
        // The account screen updates to the new city and postal code once the save is done.
        waitFor { account.vb.city.text.takeIf { it == "Bern 3011" } }
    }

    @Test
    fun contactIsFilledAndSaved() {
        val account = account()
        val dialog = account.open<EditContactDialogFragment>(account.vb.contactLayout)
        dialog.vb.run {
            waitFor { etPhone.text.toString().takeIf { it == "+41 44 000 0000" } }
            // The stored numbers pass the editor's own rule.
            waitFor { loginButton.isEnabled.takeIf { it } }
            etPhone.setText("+41 44 123 4567")
            etMobile.setText("+41 79 123 4567")
            waitFor { loginButton.isEnabled.takeIf { it } }
            loginButton.performClick()
        }
        dismissed(dialog)
        assertEquals("+41 44 123 4567", stub.user()["phone"])
        // The account screen shows the new phone number after the save.
        waitFor { account.vb.phone.text.takeIf { it == "+41 44 123 4567" } }
    }

    @Test
    fun emailIsPrefilledAndChanged() {
        val account = account()
        val dialog = account.open<EditEmailDialogFragment>(account.vb.emailLayout)
        dialog.vb.run {
            waitFor { etEmail.text.toString().takeIf { it == "rider@example.com" } }
            etEmail.setText("new@example.com")
            etEmailConfirm.setText("new@example.com")
            // Submit turns on only when both fields hold the same valid address.
            waitFor { submitButton.isEnabled.takeIf { it } }
            submitButton.performClick()
        }
        dismissed(dialog)
        assertEquals("new@example.com", stub.user()["email"])
    }

    @Test
    fun emailInUseKeepsTheDialogOpenWithTheServersMessage() {
        // The stub refuses this address from the start, before any screen opens.
        stub.addTakenEmail("taken@example.com")
        val account = account()
        val dialog = account.open<EditEmailDialogFragment>(account.vb.emailLayout)
        dialog.vb.run {
            waitFor { etEmail.text.toString().takeIf { it == "rider@example.com" } }
            etEmail.setText("taken@example.com")
            etEmailConfirm.setText("taken@example.com")
            waitFor { submitButton.isEnabled.takeIf { it } }
            submitButton.performClick()
            waitFor { errorBinding.root.takeIf { it.visibility == View.VISIBLE } }
            // The server's own message appears in the dialog's error view.
            assertEquals("New E-Mail address is already in use", errorBinding.tvErrorText.text)
        }
        // The refused change keeps the dialog open and leaves the stored address as it was.
        assertTrue(dialog.isAdded)
        assertEquals("rider@example.com", stub.user()["email"])
    }

    @Test
    fun newsletterCheckboxIsSaved() {
        val account = account()
        val dialog = account.open<EditNewsletterFragment>(account.vb.communicationLayout)
        dialog.vb.run {
            // A click listener on the button shows the form has finished binding; the checkbox
            // starts from the stored unsubscribed state.
            waitFor { agreeButton.hasOnClickListeners().takeIf { it } }
            assertEquals(false, agreeCheckBox.isChecked)
            agreeCheckBox.isChecked = true
            agreeButton.performClick()
        }
        dismissed(dialog)
        assertEquals(true, stub.user()["may_receive_mails"])
        waitFor { account.vb.newsletter.text.takeIf { it == app.getString(R.string.subscribed) } }
    }

    @Test
    fun personalDataInFeetIsSavedInMetresWithTheUnit() {
        val account = account()
        val dialog = account.open<PersonalDataFragment>(account.vb.personalDataLayout)
        dialog.vb.run {
            waitFor { etSize.text.toString().takeIf { it.isNotEmpty() } }
            // Height is filled in centimetres, the unit the user is stored with.
            assertEquals(178f, etSize.text.toString().toFloat(), 0.01f)
            btSizeFt.performClick()
            etSize.setText("6")
            btGenderF.performClick()
            waitFor { btnSave.isEnabled.takeIf { it } }
            btnSave.performClick()
        }
        dismissed(dialog)
        // 6 ft × 0.3048 = 1.8288 m: a height typed after switching to feet is sent in metres, and
        // the female button sends f.
        assertEquals(1.8288, (stub.user()["size"] as Number).toDouble(), 0.001)
        assertEquals("f", stub.user()["gender"])
        // After the save the account screen shows the height in feet.
        waitFor { account.vb.bodySize.text.takeIf { it.endsWith(" ft") } }
    }

    @Test
    fun aNewBirthdayAloneIsSavedOnEveryOpen() {
        val account = account()
        // Whether the fill's text changes reached Save depended on timing, so the editor is opened more than once.
        for (day in 1..3) {
            val dialog = account.open<PersonalDataFragment>(account.vb.personalDataLayout)
            dialog.vb.run {
                waitFor { etSize.text.toString().takeIf { it.isNotEmpty() } }
                // The stored values are valid, so Save is on once they fill the form.
                assertTrue(btnSave.isEnabled)
                // DatePicker months count from zero, so 2 is March; for day 1 the label reads
                // 01.03.1990.
                dpBirthdate.updateDate(1990, 2, day)
                assertEquals("0$day.03.1990", tvBirthdate.text.toString())
                btnSave.performClick()
            }
            dismissed(dialog)
            // Day 1 is stored as 19900301; the single zero padding in these strings works only for
            // days 1 to 9.
            assertEquals("1990030$day", stub.user()["birthday"])
        }
    }
}
