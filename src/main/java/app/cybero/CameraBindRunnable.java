package app.cybero;

import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.camera.view.PreviewView;

import app.ui.binding.CameraBinding;

import reflect.k_2;

import com.lorverex.mystromer.R;

import g.e.b.e2;
import g.e.b.f2;
import g.e.b.h3.a1;
import g.e.b.h3.c1;
import g.e.b.h3.k1;
import g.e.b.h3.o1;
import g.e.b.h3.t0;
import g.e.b.h3.w0;
import g.e.b.h3.x0;
import g.e.b.i2;
import g.e.b.t1;
import g.e.b.w2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class CameraBindRunnable implements Runnable {
    public final b.d.b.a.a.a cameraProviderFuture;

    public final ScannerFragment fragment;

    public CameraBindRunnable(b.d.b.a.a.a cameraProviderFuture, ScannerFragment fragment) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            ScannerFragment fragment = this.fragment;
            k_2.e(cameraProviderFuture, "$cameraProviderFuture");
            k_2.e(fragment, "this$0");
            // get() blocks until the future completes. Its checked ExecutionException or
            // InterruptedException reaches the outer catch and is rethrown unchanged.
            Object providerResult = cameraProviderFuture.get();
            k_2.d(providerResult, "cameraProviderFuture.get()");
            g.e.c.c_2 cameraProvider = (g.e.c.c_2) providerResult;

            // preview use case, attached to the view finder's surface provider
            k1 previewConfig = k1.B();
            w2.b_2 previewBuilder = new w2.b_2(previewConfig);
            t0.a aspectRatioOption = c1.b;
            // The config was just created, so this check fails only if options were set on it
            // before this point.
            if (previewConfig.d(aspectRatioOption, null) != null && previewConfig.d(c1.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            w2 preview = new w2(previewBuilder.b());
            View view = fragment.M;
            // If the fragment has no view, the cast yields null and getSurfaceProvider() throws
            // NullPointerException.
            w2.d surfaceProvider = ((PreviewView) (view == null ? null : view.findViewById(R.id.viewFinder)))
                    .getSurfaceProvider();
            Executor mainExecutor = w2.m;
            g.b.a.e();
            if (surfaceProvider == null) {
                preview.n = null;
                preview.c = 2;
                preview.l();
            } else {
                preview.n = surfaceProvider;
                preview.o = mainExecutor;
                preview.j();
                if (preview.r) {
                    if (preview.w()) {
                        preview.x();
                        preview.r = false;
                    }
                } else if (preview.g_3 != null) {
                    preview.k = preview.v(preview.c(), (o1) preview.f, preview.g_3).e();
                    preview.k();
                }
            }
            k_2.d(preview,
                    "Builder()\n                .build()\n                .also {\n                    it.setSurfaceProvider(viewFinder.surfaceProvider)\n                }");

            // image capture configuration, built and discarded
            k1 captureConfig = k1.B();
            i2.c_2 captureBuilder = new i2.c_2(captureConfig);
            t0.c_2 optional = t0.c_2.OPTIONAL;
            if (captureConfig.d(aspectRatioOption, null) != null && captureConfig.d(c1.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            // Buffer format rule: an explicit format wins and may not coexist with x0.w. Otherwise
            // 35 is used when x0.w is set, else 256. On this fresh config 256 is used.
            Integer bufferFormat = captureConfig.d(x0.x, null);
            if (bufferFormat != null) {
                g.k.b.f_2.k(captureConfig.d(x0.w, null) == null, "Cannot set buffer format with CaptureProcessor defined.");
                captureConfig.D(a1.a, optional, bufferFormat);
            } else if (captureConfig.d(x0.w, null) != null) {
                captureConfig.D(a1.a, optional, 35);
            } else {
                captureConfig.D(a1.a, optional, 256);
            }
            new i2(captureBuilder.b());
            t0.a<Size> resolutionOption = c1.d;
            Size size = captureConfig.d(resolutionOption, null);
            if (size != null) {
                int width = size.getWidth();
                int height = size.getHeight();
                new Rational(width, height);
            }
            // The outstanding image count defaults to 2 and must be at least 1.
            g.k.b.f_2.k(captureConfig.d(x0.y, 2).intValue() >= 1, "Maximum outstanding image count must be at least 1");
            g.k.b.f_2.m(captureConfig.d(g.e.b.i3.f_2.o, g.b.a.q()), "The IO executor can't be null");
            t0.a<Integer> flashModeOption = x0.u;
            if (captureConfig.b(flashModeOption)) {
                int flashMode = captureConfig.a(flashModeOption).intValue();
                // Only flash modes 0, 1 and 2 are accepted. Any other value throws
                // IllegalArgumentException with the value in the message.
                if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                    String message = b.b.a.a.a.d("The flash mode is not allowed to set: ", flashMode);
                    throw new IllegalArgumentException(message);
                }
            }
            t1 cameraSelector = t1.b;
            k_2.d(cameraSelector, "DEFAULT_BACK_CAMERA");

            // image analysis use case sized to the view finder, feeding the QR code analyzer
            k1 analysisConfig = k1.B();
            e2.c_2 analysisBuilder = new e2.c_2(analysisConfig);
            CameraBinding binding = fragment.binding;
            if (binding == null) {
                k_2.l("vb");
                throw null;
            }
            // The target resolution is the view finder's current size; for example, a 1080 by 1920
            // view requests 1080 by 1920 frames. Before layout, both are 0.
            int width = binding.viewFinder.getWidth();
            CameraBinding heightBinding = fragment.binding;
            if (heightBinding == null) {
                k_2.l("vb");
                throw null;
            }
            int height = heightBinding.viewFinder.getHeight();
            analysisConfig.D(resolutionOption, optional, new Size(width, height));
            analysisConfig.D(w0.t, optional, 0);
            // Because the resolution is set, any aspect ratio on this config would throw.
            if (analysisConfig.d(aspectRatioOption, null) != null && analysisConfig.d(resolutionOption, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            e2 imageAnalysis = new e2(analysisBuilder.b());
            ExecutorService cameraExecutor = fragment.cameraExecutor;
            if (cameraExecutor == null) {
                k_2.l("cameraExecutor");
                throw null;
            }
            // Analyzer callbacks are given cameraExecutor as their executor, and results go to
            // QrResultListener for this fragment.
            QrResultListener resultListener = new QrResultListener(fragment);
            QrCodeAnalyzer analyzer = new QrCodeAnalyzer(resultListener);
            // Locks are nested as imageAnalysis.n, then analyzerHolder.d. j() runs only when no
            // analyzer was set before, so replacing an analyzer does not repeat it.
            synchronized (imageAnalysis.n) {
                f2 analyzerHolder = imageAnalysis.m;
                g.e.b.o_2 wrappedAnalyzer = new g.e.b.o_2(imageAnalysis, analyzer);
                synchronized (analyzerHolder.d) {
                    analyzerHolder.a_4 = wrappedAnalyzer;
                    analyzerHolder.c = cameraExecutor;
                }
                if (imageAnalysis.o == null) {
                    imageAnalysis.j();
                }
                imageAnalysis.o = analyzer;
            }
            k_2.d(imageAnalysis,
                    "Builder()\n                .setTargetResolution(Size(vb.viewFinder.width, vb.viewFinder.height))\n                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)\n                .build()\n                .also {\n                    it.setAnalyzer(cameraExecutor, QrCodeAnalyzer { qrResult ->\n                        vb.viewFinder.post {\n                            Timber.v(\"QRCodeAnalyzer: Barcode scanned: ${qrResult.text}\")\n\n                            // navigate back to caller or display error\n                            if (lastState != LoadingState) {\n                                vm.pairBike(qrResult.text.toString()).observe(viewLifecycleOwner, ::handlePairBike)\n                            }\n                        }\n                    })\n                }");
            try {
                // b() runs before a(...) in the same try, so if b() throws, the use cases are not
                // bound either.
                cameraProvider.b();
                cameraProvider.a(fragment, cameraSelector, preview, imageAnalysis);
            } catch (Exception ex) {
                k_2.j("Use case binding failed: ", ex);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from Future.get() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave run() unwrapped. The RuntimeException return
        // type is never produced; it only serves the throw statement.
        throw (T) thrown;
    }

}
