package app.cybero

import android.Manifest
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.widget.EditText
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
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
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** Pairing a bike by QR code and by typed code, from the screen Home and Profile open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpConnectionBuilder::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class PairingTest {
    /**
     * Signs in against the stub server before each test.
     */
    @get:Rule val signedIn = SignedIn()
    private val stub get() = signedIn.stub
    private lateinit var host: DetailViewActivity
    private val scanner get() = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as ScannerFragment

    /** A back camera as Robolectric's camera service reports it: 640x480 and 320x240 in the formats CameraX asks for. */
    private fun addBackCamera() {
        // Starts empty; each key CameraX reads is set through the shadow below.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
            // The map takes the camera service's own formats (0x21 is its JPEG); a preview is at most the display's size.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // Every format offers both sizes.
                for (format in listOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21)) {
                    addOutputSize(format, Size(640, 480)).addOutputSize(format, Size(320, 240))
                }
            }.build())
        }
        // Registered under id "0" so CameraX finds it through CameraManager.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    @Before
    fun setUp() {
        // The user lets the scanner use the camera, so it binds the camera from its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        addBackCamera()
        // The intent names the QR scanning screen as the fragment to show.
        val intent = DetailViewActivity.createIntent(RuntimeEnvironment.getApplication(), "QRCodeScanningFragment")
        host = Robolectric.buildActivity(DetailViewActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() {
        // The provider is process-wide; shutting it down lets the next test bind against a fresh
        // one and its own camera.
        ProcessCameraProvider.shutdown().get()
    }

    /**
     * A pairing is a PUT to a path starting "bike/id".
     */
    private fun pairings() = stub.lastRequests().count { it.method() == "PUT" && it.path().startsWith("bike/id") }

    /** What the camera would deliver: a frame whose luminance plane holds the QR code of [text]. */
    private fun frame(text: String): ImageProxy {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // Row-major, x = it % 240 and y = it / 240: dark modules are 0 and light ones -1, i.e.
        // 0xFF.
        val luminance = ByteArray(240 * 240) { if (matrix[it % 240, it / 240]) 0 else -1 }
        // Answers by method name only; any method not listed returns null, so the analyzer may
        // call only these.
        fun <T> standIn(type: Class<T>, vararg answers: Pair<String, Any>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> mapOf(*answers)[m.name] })
        // One byte per pixel and no row padding, matching the 240-wide array.
        val plane = standIn(ImageProxy.PlaneProxy::class.java, "getRowStride" to 240, "getPixelStride" to 1,
            "getBuffer" to ByteBuffer.wrap(luminance))
        return standIn(ImageProxy::class.java, "getPlanes" to arrayOf(plane), "getWidth" to 240, "getHeight" to 240)
    }

    /**
     * From its start the scanner binds the camera (startCamera, CameraBindRunnable): the preview and the QR
     * analysis on the back camera, which opens. CameraX's fake camera (camera-testing) is not served here, so
     * the camera is the one Robolectric's camera service reports (addBackCamera); it delivers no frames, so the
     * tests below hand the analyzer theirs.
     */
    @Test
    fun scannerBindsAndOpensTheBackCameraFromItsStart() {
        val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication())
        idleUntil { provider.isDone }
        val state = provider.get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA).cameraState
        idleUntil { state.value?.type == CameraState.Type.OPEN }
    }

    /** Leaving for the typed code before the provider is ready: the scanner has no view left to bind. */
    @Test
    fun scannerLeftBeforeTheCameraIsReadyBindsNothing() {
        val left = scanner
        // Switches to the typed-code screen before the provider is ready.
        left.binding.bottomContainer.performClick()
        idle()
        val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication())
        idleUntil { provider.isDone }
        // Runs the bind by hand for the scanner that has left; the camera must stay closed.
        CameraBindRunnable(provider, left).run()
        val state = provider.get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA).cameraState
        idleUntil { state.value?.type == CameraState.Type.CLOSED }
    }

    @Test
    fun scannedCodePairsOnceWhilePairingRunsThenTheScreenCloses() {
        val analyzer = QrCodeAnalyzer(QrResultListener(scanner))
        analyzer.analyze(frame("123456"))
        // A second frame of the same code while pairing runs must not pair again.
        analyzer.analyze(frame("123456"))
        idleUntil { host.isFinishing }
        assertEquals(1, pairings())
        // The paired bike shows up on the server as id 3.
        assertTrue(3L in stub.bikeIds())
    }

    @Test
    fun unknownScannedCodeEndsInAnError() {
        QrCodeAnalyzer(QrResultListener(scanner)).analyze(frame("999999"))
        idleUntil { scanner.lastState is ViewState.ErrorState }
        assertTrue(scanner.viewModel.error.value != null)
    }

    private fun typedCodeScreen(code: String): CybeRoFragment {
        scanner.binding.bottomContainer.performClick()
        idle()
        val typed = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as CybeRoFragment
        // Validation runs on the text change, so idle lets the button state settle.
        typed.binding.searchField.setText(code)
        idle()
        return typed
    }

    @Test
    fun typedCodePairsAndTheScreenCloses() {
        // Sixteen lowercase letters and digits are expected to be accepted.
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
        // Clicking a disabled button must not send a pairing.
        typed.binding.searchButton.performClick()
        idle()
        assertEquals(0, pairings())
    }
}
