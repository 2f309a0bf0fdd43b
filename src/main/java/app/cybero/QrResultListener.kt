package app.cybero

import com.google.zxing.Result

/**
 * Called on the analysis thread for each decoded QR code; the pairing runs on the main thread.
 */
internal class QrResultListener(private val fragment: ScannerFragment) : (Result) -> Unit {
    override fun invoke(qrResult: Result) {
        // The scan result is posted to the view finder's queue, which moves the work from the
        // analysis thread to the main thread.
        fragment.binding.viewFinder.post(QrCodeScanRunnable(qrResult, fragment))
    }
}
