package app.cybero

import android.widget.EditText
import androidx.camera.core.ImageProxy
import app.map.idle
import app.map.idleUntil
import app.ui.state.ViewState
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lorverex.mystromer.R
import com.lorverex.mystromer.feature.login.ShadowHttpConnectionBuilder
import com.lorverex.mystromer.feature.login.SignedIn
import com.lorverex.mystromer.feature.profile.DetailViewActivity
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pairing a bike by QR code and by typed code, from the screen Home and Profile open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class PairingTest {
    @get:Rule val signedIn = SignedIn()
    private val stub get() = signedIn.stub
    private lateinit var host: DetailViewActivity
    private val scanner get() = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as ScannerFragment

    @Before
    fun setUp() {
        val intent = DetailViewActivity.createIntent(RuntimeEnvironment.getApplication(), "QRCodeScanningFragment")
        host = Robolectric.buildActivity(DetailViewActivity::class.java, intent).setup().get()
    }

    private fun pairings() = stub.lastRequests().count { it.method() == "PUT" && it.path().startsWith("bike/id") }

    /** What the camera would deliver: a frame whose luminance plane holds the QR code of [text]. */
    private fun frame(text: String): ImageProxy {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val luminance = ByteArray(240 * 240) { if (matrix[it % 240, it / 240]) 0 else -1 }
        fun <T> standIn(type: Class<T>, vararg answers: Pair<String, Any>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> mapOf(*answers)[m.name] })
        val plane = standIn(ImageProxy.PlaneProxy::class.java, "getRowStride" to 240, "getPixelStride" to 1,
            "getBuffer" to ByteBuffer.wrap(luminance))
        return standIn(ImageProxy::class.java, "getPlanes" to arrayOf(plane), "getWidth" to 240, "getHeight" to 240)
    }

    @Test
    fun scannedCodePairsOnceWhilePairingRunsThenTheScreenCloses() {
        val analyzer = QrCodeAnalyzer(QrResultListener(scanner))
        analyzer.analyze(frame("123456"))
        analyzer.analyze(frame("123456"))
        idleUntil { host.isFinishing }
        assertEquals(1, pairings())
    }

    @Test
    fun unknownScannedCodeEndsInAnError() {
        QrCodeAnalyzer(QrResultListener(scanner)).analyze(frame("999999"))
        idleUntil { scanner.resultCallback is ViewState.ErrorState }
        assertTrue(scanner.viewModel.error.value != null)
    }

    private fun typedCodeScreen(code: String): CybeRoFragment {
        scanner.binding.bottomContainer.performClick()
        idle()
        val typed = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as CybeRoFragment
        typed.binding.searchField.setText(code)
        idle()
        return typed
    }

    @Test
    fun typedCodePairsAndTheScreenCloses() {
        val typed = typedCodeScreen("a1b2c3d4e5f6g7h8")
        assertTrue(typed.binding.searchButton.isEnabled)
        typed.binding.searchButton.performClick()
        idleUntil { host.isFinishing }
        assertEquals(1, pairings())
    }

    @Test
    fun invalidTypedCodeCannotBeSubmitted() {
        val typed = typedCodeScreen("A1B2")
        assertFalse(typed.binding.searchButton.isEnabled)
        typed.binding.searchButton.performClick()
        idle()
        assertEquals(0, pairings())
    }
}
