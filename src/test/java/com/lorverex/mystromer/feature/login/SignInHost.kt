package com.lorverex.mystromer.feature.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.junit.rules.ExternalResource
import stub.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The host's part of signing in, which a phone's browser does: a browser to open the sign-in
 * page, following that page to its redirect, and handing the redirect back to the app.
 */
object SignInHost {

    /** A browser AppAuth can pick (it looks for one when its service is built). */
    fun installBrowser() {
        // AppAuth reads the signatures of each candidate browser, so the package is given at least
        // one signature.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("host.browser", "host.browser.Browser")
        pm.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        pm.addActivityIfNotPresent(browser)
        // AppAuth looks for activities that view browsable http or https URLs. CATEGORY_DEFAULT is
        // needed for an activity to resolve an implicit intent.
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * The app's preferences DataStore is one per process, and it outlives each test's application
     * (an edit left pending on a reset main looper would even hold it for good). Each test starts
     * as a new process does: the next use opens a new DataStore on this test's files.
     */
    fun clearPreferences() {
        // Both field names must match exactly; otherwise getDeclaredField throws
        // NoSuchFieldException. The field is static, so it is read with get(null).
        val delegate = Class.forName("app.di.providers.PreferencesStoreKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /**
     * Signs in through [LoginActivity] as a user does; returns what it starts next, leaving no
     * later start of the sign-in (AppAuth's own) for a test to find.
     */
    fun signIn(): Intent {
        // Both steps must come before the activity is built: otherwise it could read an earlier
        // test's state, and AppAuth would find no browser.
        clearPreferences()
        installBrowser()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.btnLogin.performClick()
        completeSignIn(login)
        idleUntil { login.isFinishing }
        // Taking the first start drains the rest. If the login never finished, the list is empty
        // and first() throws.
        return generateSequence { shadowOf(login).nextStartedActivity }.toList().first()
    }

    /**
     * Runs AppAuth's sign-in activity for the intent [activity] launched, opens the page it sends
     * to the browser, and returns the sign-in activity's result to [activity].
     */
    fun completeSignIn(activity: Activity) {
        // This is AppAuth's for-result start, made by the click on btnLogin.
        val launched = shadowOf(activity).nextStartedActivityForResult
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, launched.intent).setup()
        // The management activity opens the browser with the authorization page as the intent
        // data.
        val page = shadowOf(management.get()).nextStartedActivity.data!!
        // create() is enough here: the receiver forwards the redirect to the management activity
        // as soon as it is created.
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(redirectOf(page)))).create()
        // AppAuth's management activity takes the new intent and handles the response when it
        // resumes, hence the pause and resume.
        management.newIntent(shadowOf(receiver.get()).nextStartedActivity).pause().resume()
        val result = shadowOf(management.get())
        // The original launch intent is passed back so the shadow matches the request code the
        // activity asked with.
        shadowOf(activity).receiveResult(launched.intent, result.resultCode, result.resultIntent)
    }

    /** The sign-in page's answer: where it sends the browser back to. */
    fun redirectOf(page: Uri): String {
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        // The Location header holds the app's redirect URI. Following it is not wanted; only the
        // header itself is read.
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /** Lets AppAuth's background calls (the token exchange) finish and deliver on the main thread. */
    fun idleUntil(done: () -> Boolean) {
        // On timeout this returns without failing; callers rely on their own asserts afterwards.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle() runs the tasks already posted to the main looper. The sleep gives background
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/** For each test: the stand-in server running, and the user signed in through the login flow. */
class SignedIn : ExternalResource() {
    /**
     * This uses the same port as the server in LoginActivityTest, so the two cannot run at the
     * same time.
     */
    val stub = StubServer(8765)

    override fun before() {
        stub.start()
        // The server is started first so that the sign-in's token exchange can reach it.
        SignInHost.signIn()
    }

    override fun after() = stub.stop()
}

/** Serves the main looper until [what] gives a value (the app works on its own threads too). */
fun <T : Any> waitFor(what: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper is idled once before each check, so work already posted is handled
        // first.
        what()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * AppAuth allows only https; the stand-in of the sign-in service speaks http on 127.0.0.1.
 */
@Implements(DefaultConnectionBuilder::class)
class ShadowHttpConnectionBuilder {
    /**
     * This replaces AppAuth's connection builder, which refuses anything but https. It opens any
     * URL and sets no timeouts.
     */
    @Implementation
    fun openConnection(uri: Uri): HttpURLConnection = URL(uri.toString()).openConnection() as HttpURLConnection
}
