package app.cybero

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui.base.BaseDialogFragment
import app.ui.binding.CameraBinding
import app.ui.state.ViewState
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Pairing by QR code: camera frames are scanned for the bike's code, which is paired at once;
 * bottomContainer switches to typing the code (CybeRoFragment). Shares the activity's
 * CybeRoViewModel with CybeRoFragment.
 */
internal class ScannerFragment : BaseDialogFragment() {
    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraBinding
    lateinit var cameraExecutor: ExecutorService

    /**
     * The latest pairing state; while it is the in-progress state, scanned codes are ignored.
     */
    @JvmField var lastState: ViewState<Unit>? = null

    /**
     * The activity owns the view model, so it outlives this dialog and is shared with
     * CybeRoFragment.
     */
    override val viewModel by viewModels<CybeRoViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { ScannerViewModelFactory(this) }
    )

    // The camera is bound only once the CAMERA permission is granted.
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) startCamera() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraBinding.inflate(inflater, container, false)
        // A new single-thread executor is created for each view and shut down in onDestroyView, so
        // each view gets exactly one analysis thread.
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.bottomContainer.setOnClickListener(NavigateClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the permission is already granted, the camera starts without showing the permission
        // prompt.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            // If the user denies the permission, the callback does nothing and no camera is bound.
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    // Binds the preview and the QR analyzer (CameraBindRunnable) on the main thread once the
    // camera provider is ready.
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The main executor runs the bind once the provider future completes, so binding happens
        // on the main thread.
        cameraProviderFuture.addListener(CameraBindRunnable(cameraProviderFuture, this), ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shutdown lets a running task finish but accepts no new tasks on this executor.
        cameraExecutor.shutdown()
    }
}
