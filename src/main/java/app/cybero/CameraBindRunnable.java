/*
 * Binds the camera for the QR scanner once the camera provider future has completed. It builds a
 * preview shown on the view finder and an image analysis stage that hands frames to a QR code
 * analyzer, then binds both to the fragment's lifecycle on the back camera. It reads the
 * fragment's view, binding and camera executor, so these must be set before run() executes; a
 * missing binding or executor throws. Binding errors are logged, while other failures are rethrown
 * unchanged.
 */
package app.cybero;

import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import app.ui.binding.CameraBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.R;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class CameraBindRunnable implements Runnable {
    public final ListenableFuture cameraProviderFuture;

    public final ScannerFragment fragment;

    public CameraBindRunnable(ListenableFuture cameraProviderFuture, ScannerFragment fragment) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            ScannerFragment fragment = this.fragment;
            // get() blocks until the provider is ready; a checked InterruptedException or
            // ExecutionException from it reaches the outer catch and is rethrown without wrapping.
            Object providerResult = cameraProviderFuture.get();
            Intrinsics.checkNotNullExpressionValue(providerResult, "cameraProviderFuture.get()");
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerResult;

            // preview use case, attached to the view finder's surface provider
            Preview preview = new Preview.Builder().build();
            View view = fragment.getView();
            // A scanner left before the provider was ready (e.g. for the typed code) has no view and
            // binds nothing (its next onViewCreated binds again); getSurfaceProvider() would throw a
            // NullPointerException.
            if (view == null) {
                return;
            }
            Preview.SurfaceProvider surfaceProvider = ((PreviewView) view.findViewById(R.id.viewFinder))
                    .getSurfaceProvider();
            // Surface requests are delivered on the main executor of the fragment's context;
            // requireContext() throws IllegalStateException if the fragment is detached.
            Executor mainExecutor = ContextCompat.getMainExecutor(fragment.requireContext());
            preview.setSurfaceProvider(mainExecutor, surfaceProvider);
            Intrinsics.checkNotNullExpressionValue(preview,
                    "Builder()\n                .build()\n                .also {\n                    it.setSurfaceProvider(viewFinder.surfaceProvider)\n                }");

            // image capture configuration, built and discarded
            new ImageCapture.Builder().build();
            // Only the back camera is requested; if none is available, bindToLifecycle throws and
            // the inner catch logs it.
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

            // image analysis use case sized to the view finder, feeding the QR code analyzer
            ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
            CameraBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // The target resolution uses the view finder's current pixel size, e.g. a view finder
            // 1080 px wide and 1920 px tall asks for Size(1080, 1920); before layout both values
            // read 0.
            int width = binding.viewFinder.getWidth();
            CameraBinding heightBinding = fragment.binding;
            if (heightBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            int height = heightBinding.viewFinder.getHeight();
            analysisBuilder.setTargetResolution(new Size(width, height));
            // Keep-only-latest drops frames that arrive while the analyzer is still busy, so each
            // analysis works on the newest frame rather than a queue.
            analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
            ImageAnalysis imageAnalysis = analysisBuilder.build();
            ExecutorService cameraExecutor = fragment.cameraExecutor;
            if (cameraExecutor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                throw null;
            }
            // The analyzer runs on cameraExecutor, not the main thread; the listener is given the
            // fragment so a decoded result can reach it.
            QrResultListener resultListener = new QrResultListener(fragment);
            QrCodeAnalyzer analyzer = new QrCodeAnalyzer(resultListener);
            imageAnalysis.setAnalyzer(cameraExecutor, analyzer);
            Intrinsics.checkNotNullExpressionValue(imageAnalysis,
                    "Builder()\n                .setTargetResolution(Size(vb.viewFinder.width, vb.viewFinder.height))\n                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)\n                .build()\n                .also {\n                    it.setAnalyzer(cameraExecutor, QrCodeAnalyzer { qrResult ->\n                        vb.viewFinder.post {\n                            Timber.v(\"QRCodeAnalyzer: Barcode scanned: ${qrResult.text}\")\n\n                            // navigate back to caller or display error\n                            if (lastState != LoadingState) {\n                                vm.pairBike(qrResult.text.toString()).observe(viewLifecycleOwner, ::handlePairBike)\n                            }\n                        }\n                    })\n                }");
            try {
                // unbindAll() runs before bindToLifecycle(...) in the same try, so if it throws, the use cases are not
                // bound either.
                cameraProvider.unbindAll();
                // Binding to the fragment lets CameraX start and stop the use cases with its
                // lifecycle; clearing earlier bindings first means a rerun replaces the old use
                // cases rather than adding to them.
                cameraProvider.bindToLifecycle(fragment, cameraSelector, preview, imageAnalysis);
            } catch (Exception ex) {
                // Binding errors are only logged: the preview then shows nothing and run() returns
                // normally.
                Log.e("CameraBindRunnable", "Use case binding failed", ex);
            }
        } catch (Throwable thrown) {
            // Every throwable from the body, including the uninitialized-property exceptions
            // above, leaves here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from Future.get() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
