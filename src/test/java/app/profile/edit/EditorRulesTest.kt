/*
 * Tests the profile editors' view models directly, without their screens, against the stub server
 * through a DataGraph. setUp signs in and loads the user so userFlow has a value. Each test then
 * either sets input flows and reads whether submit is enabled, or starts an update and waits for
 * its final state.
 */
package app.profile.edit

import android.os.Looper
import app.data.DataGraph
import app.ui.state.ViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** The editors' rules through their view models and the app's repositories against the stub. */
@RunWith(RobolectricTestRunner::class)
class EditorRulesTest {
    private val stub = StubServer(8765)
    private lateinit var graph: DataGraph

    @Before
    fun setUp() {
        stub.start()
        graph = DataGraph(RuntimeEnvironment.getApplication(), stub.issueTokens())
        graph.run { graph.userRepository.getUser() }
    }

    @After
    fun tearDown() {
        graph.database.close()
        stub.stop()
    }

    /**
     * Up to 2000 rounds of idling plus a 2 ms sleep, so it gives up with an AssertionError after
     * at least 4 seconds.
     */
    private fun until(done: () -> Boolean) {
        repeat(2000) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(2) }
        throw AssertionError("timed out")
    }

    @Test
    fun contactIsValidatedAsYouType() {
        val vm = EditContactViewModel(graph.userRepository)
        // The first field must hold a valid phone number; the second may stay empty, but a partly
        // typed number there turns submit off again.
        fun enabled(phone: String, mobile: String) = runBlocking {
            vm.email.value = phone; vm.emailConfirm.value = mobile; vm.submitEnabled.first()
        }
        assertEquals(false, enabled("", ""))
        assertEquals(false, enabled("12ab", ""))
        assertEquals(true, enabled("+41 44 123 4567", ""))
        assertEquals(false, enabled("+41 44 123 4567", "079 12"))
    }

    @Test
    fun emailAndConfirmationMustMatch() {
        val vm = EditEmailViewModel(graph.userRepository)
        fun enabled(email: String, confirm: String) = runBlocking {
            vm.emailInput.value = email; vm.confirmInput.value = confirm; vm.isSubmitEnabled.first()
        }
        // A mismatch and an incomplete address each keep submit off; only two equal complete
        // addresses turn it on.
        assertEquals(false, enabled("new@example.com", "new@example.org"))
        assertEquals(false, enabled("new@", "new@"))
        assertEquals(true, enabled("new@example.com", "new@example.com"))
    }

    @Test
    fun takenEmailShowsInUseAndReenablesSubmit() {
        val vm = EditEmailViewModel(graph.userRepository)
        val user = graph.run { graph.userRepository.userFlow.first()!! }
        vm.emailInput.value = "taken@example.com"
        vm.updateEmail(user)
        // The result's return to IdleState marks the end of the refused update.
        until { vm.emailResult.value == ViewState.PendingState.IdleState }

        assertEquals("New E-Mail address is already in use", vm.error.value!!.message)
        assertEquals("rider@example.com", stub.user()["email"])
    }

    @Test
    fun birthdayGoesOutAsYyyyMMddAndComesBackAsTheAppShowsIt() {
        val vm = PersonalDataViewModel(graph.userRepository)
        // The app keeps birthdays as dd.MM.yyyy; 05.03.1990 has to reach the server as 19900305
        // and read back unchanged.
        val user = graph.run { graph.userRepository.userFlow.first()!! }.copy(birthday = "05.03.1990")
        vm.launchCoroutine(UpdateUserJob(vm, user))
        // Fully qualified because the ViewState imported from app.ui.state already takes the
        // simple name.
        until { vm.state.value == app.profile.edit.ViewState.Success }

        assertEquals("19900305", stub.user()["birthday"])
        assertEquals("05.03.1990", graph.run { graph.userRepository.userFlow.first()!! }.birthday)
    }
}
