/*
 * Tests the sign-in flow against a StubServer on port 8765 that all tests of the class share, with
 * SignInHost playing the browser and redirect steps. SignInHost.signIn() resets the preferences
 * DataStore, signs in through LoginActivity and returns the first activity that LoginActivity
 * started. The tests then check where the app goes next and what auth state the DataStore holds.
 * SignInHost.idleUntil returns quietly after ten seconds, so the assertions after each wait are
 * what report a timeout.
 */
package com.lorverex.mystromer.feature.login

import android.app.Activity
import android.content.Intent
import android.view.View
import app.di.appComponent
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.feature.logout.LogoutActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class LoginActivityTest {

    /**
     * One server object serves every test in the class: it is started once before them and stopped
     * once after, and it is not rebuilt between tests.
     */
    companion object {
        private val server = StubServer(8765)

        @BeforeClass @JvmStatic fun startServer() = server.start()

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * This is a getter, so each call reaches the authService of the application Robolectric built
     * for the current test.
     */
    private val authService get() = RuntimeEnvironment.getApplication().appComponent().authService

    /**
     * runBlocking waits for the first stored AuthState. The tests expect null once the state has
     * been cleared.
     */
    private fun storedState() = runBlocking { authService.authRepo.authStateDataStore.authState.first() }

    @Test
    fun signingInReachesMainActivityWithAStoredAuthState() {
        assertEquals(MainActivity::class.java.name, SignInHost.signIn().component!!.className)
        assertTrue(storedState()!!.isAuthorized)
    }

    @Test
    fun aStartWithAStoredSignedInStateGoesOnToMainActivity() {
        SignInHost.signIn()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A LoginActivity that finds a stored signed-in state finishes during setup and starts
        // MainActivity.
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedTokenEndsAtLoginWithTheStoredStateCleared() {
        val start = SignInHost.signIn()
        server.revokeAllTokens()
        // The home tab loads the bikes; the server answers 401.
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        // The looper is served until main has started something. Since this idleUntil does not
        // fail on timeout, a missing start shows up as a failure in the lines that follow.
        SignInHost.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Earlier for-result starts (the sign-in's) are dropped, so the next one is the logout's.
        generateSequence { shadowOf(main).nextStartedActivityForResult }.count()
        // The next plain start is the logout's intent, which is replayed into a real
        // LogoutActivity.
        val logout = Robolectric.buildActivity(LogoutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        SignInHost.idleUntil { shadowOf(logout).peekNextStartedActivityForResult() != null }
        // The browser comes back from the sign-in service's logout page, with the request code
        // the logout asked with (the equal sign-in intent of the same test may hold its own).
        val request = shadowOf(logout).nextStartedActivityForResult
        // The result is RESULT_CANCELED with no data, and the test still expects the logout to
        // finish.
        shadowOf(logout).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null)
        SignInHost.idleUntil { logout.isFinishing }

        // Drains every start the logout made and keeps their class names. The list doubles as the
        // failure message if LoginActivity is missing from it.
        val started = generateSequence { shadowOf(logout).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertNull(storedState())
    }

    @Test
    fun aSignInResultWithNeitherAnswerNorErrorShowsTheSignInAgain() {
        // There is no signIn() here: the preferences are reset and the browser installed by hand,
        // so LoginActivity opens signed out.
        SignInHost.clearPreferences()
        SignInHost.installBrowser()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.btnLogin.performClick()
        // The launched sign-in intent is answered with RESULT_OK and an empty Intent, which
        // carries neither an authorization response nor an error.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        SignInHost.idleUntil { login.vb.clOnBoarding.visibility == View.VISIBLE }

        // This is checked again after the wait because SignInHost.idleUntil returns without
        // failing when its ten seconds run out.
        assertEquals(View.VISIBLE, login.vb.clOnBoarding.visibility)
        assertTrue(login.vb.sliLoader.visibility != View.VISIBLE)
        assertTrue(!login.isFinishing)
    }
}
