package app.cybero;

import app.ui.state.ViewState;

import reflect.k_2;

import java.util.Objects;

public final class QrCodeScanRunnable implements Runnable {
    public final b.d.d.m_2 qrResult;

    public final ScannerFragment fragment;

    public QrCodeScanRunnable(b.d.d.m_2 qrResult, ScannerFragment fragment) {
        this.qrResult = qrResult;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        b.d.d.m_2 qrResult = this.qrResult;
        ScannerFragment fragment = this.fragment;
        k_2.e(qrResult, "$qrResult");
        k_2.e(fragment, "this$0");
        k_2.j("QRCodeAnalyzer: Barcode scanned: ", qrResult.a);

        // navigate back to caller or display error
        if (!k_2.a(fragment.resultCallback, ViewState.LoadingState.INSTANCE)) {
            CybeRoViewModel viewModel = fragment.getViewModel();
            String code = qrResult.a.toString();
            Objects.requireNonNull(viewModel);
            k_2.e(code, "code");
            g.k.b.f_2.Q(null, 0L, new PairBikeCoroutine(viewModel, code, null), 3).f(fragment.K(), new PairingRefreshObserver(fragment));
        }
    }
}
