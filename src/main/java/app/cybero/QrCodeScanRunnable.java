/*
 * Handles one decoded QR code on the thread it is posted to. Unless the fragment's last pairing
 * state is the initial state, it sends the code's text to the view model for pairing and observes
 * the result with a PairingRefreshObserver.
 */
package app.cybero;

import app.ui.state.ViewState;

import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class QrCodeScanRunnable implements Runnable {
    public final Result qrResult;

    public final ScannerFragment fragment;

    public QrCodeScanRunnable(Result qrResult, ScannerFragment fragment) {
        this.qrResult = qrResult;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Result qrResult = this.qrResult;
        ScannerFragment fragment = this.fragment;

        // navigate back to caller or display error
        if (!Intrinsics.areEqual(fragment.lastState, ViewState.InitialState.INSTANCE)) {
            CybeRoViewModel viewModel = fragment.getViewModel();
            String code = qrResult.getText().toString();
            Objects.requireNonNull(viewModel);
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed; getViewLifecycleOwner throws if no view exists.
            viewModel.pairBike(code).observe(fragment.getViewLifecycleOwner(), new PairingRefreshObserver(fragment));
        }
    }
}
