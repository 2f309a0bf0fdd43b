package app.cybero;

import app.ui.state.ViewState;

import reflect.k_2;

import g.q.e0;

import java.util.Objects;
import java.util.Timer;

public final class PairingRefreshObserver implements e0 {
    public final ScannerFragment fragment;

    public PairingRefreshObserver(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final Object value) {
        ScannerFragment fragment = this.fragment;
        ViewState state = (ViewState) value;
        Objects.requireNonNull(fragment);
        ScannerFragment scannerFragment = fragment;
        k_2.j("result of pairing request: ", state);
        // Every state is stored before anything else. QrCodeScanRunnable reads it to skip scans
        // while loading.
        scannerFragment.resultCallback = state;
        if (!k_2.a(state, ViewState.LoadingState.INSTANCE)) {
            if (state instanceof ViewState.SuccessState) {
                // The refresh runs about 1000 ms later on a new non-daemon Timer thread.
                new Timer("delayedRefresh", false).schedule(new DelayedRefreshTask(scannerFragment), 1000L);
            }
        }

      // A bike fetch starts on every emitted state, including loading and error.
      CybeRoViewModel viewModel = scannerFragment.getViewModel();
      Objects.requireNonNull(viewModel);
      viewModel.e(new FetchBikesCoroutine(viewModel, null));
    }

}
