/*
 * Runs StubServer on port 8765 for the whole run and stops it in finally, even when a step throws.
 * Signs in through LoginActivity with SignInHost's browser, opens MainActivity from the intent the
 * login started, then visits three bottom-navigation tabs, writing a numbered screenshot after
 * each step.
 */
package com.lorverex.mystromer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.feature.login.LoginActivity
import com.lorverex.mystromer.feature.login.ShadowHttpConnectionBuilder
import com.lorverex.mystromer.feature.login.SignInHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.StubServer
import java.io.File

/**
 * The start command (README): the stand-in server, the app from its launcher in Robolectric,
 * the browser's part of signing in, and a PNG of each screen reached. Not one of the tests
 * (the name keeps it out of `mvn test`); run it with `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [ShadowHttpConnectionBuilder::class],
    instrumentedPackages = ["net.openid.appauth.connectivity"])
class StartApp {

    @Test
    fun start() {
        val server = StubServer(8765).apply { start() }
        try {
            SignInHost.installBrowser()
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            screenshot(login, "1-login")
            login.vb.btnLogin.performClick()
            SignInHost.completeSignIn(login)
            // Waits until the login activity is finishing, which marks the end of the sign-in
            // flow.
            SignInHost.idleUntil { login.isFinishing }
            // MainActivity is built from the intent LoginActivity started, so it gets that
            // intent's extras.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
            // The condition is never true, so this wait does not end on a condition of its own.
            SignInHost.idleUntil { false }
            screenshot(main, "2-home")
            val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // Each tab is selected and given time to load before its screenshot; the numbered
            // names keep the files in visiting order.
            listOf(R.id.statisticFragment to "3-statistics", R.id.configFragment to "4-config",
                R.id.profileFragment to "5-profile").forEach { (tab, name) ->
                tabs.selectedItemId = tab
                SignInHost.idleUntil { false }
                screenshot(main, name)
            }
        } finally {
            server.stop()
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        // Runs queued main-looper work first so the drawn view is up to date.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height, so the activity must
        // already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; absoluteFile makes the printed path
        // complete, and mkdirs creates the folders on the first run.
        val file = File("app/target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName}: $file")
    }
}
