package app.cybero

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Looks for a QR code in the luminance (Y) plane of each camera frame; a decoded code goes to
 * [onQrCodeScanned], frames without one are dropped. Every frame is closed, so the next arrives.
 */
internal class QrCodeAnalyzer(private val onQrCodeScanned: (Result) -> Unit) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        try {
            // Only plane 0, the luminance plane, is read. The chroma planes are not needed for QR
            // decoding.
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining()).also { buffer.get(it) }
            // rowStride is passed as the data width because rows may be padded. For example, with
            // width 640 and rowStride 704, each row carries 64 bytes that the 640-wide crop leaves
            // out.
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val result = try {
                // ReaderException covers frames with no code as well as codes that fail to decode.
                // Both count as no result.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: ReaderException) {
                null
            }
            // The callback runs on the analysis thread, not the main thread.
            result?.let(onQrCodeScanned)
        } finally {
            // The frame is closed in finally, so a throw in decoding or in the callback still
            // releases it and later frames keep arriving.
            image.close()
        }
    }
}
