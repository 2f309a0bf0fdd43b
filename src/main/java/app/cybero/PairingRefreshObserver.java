/*
 * Reacts to each pairing state coming from the scanner. It records the state on the fragment and
 * schedules a delayed task after a success. It asks the view model to fetch bikes on every change,
 * including the initial state.
 */
package app.cybero;

import app.ui.state.ViewState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.Timer;

public final class PairingRefreshObserver implements Observer<ViewState<Unit>> {
    public final ScannerFragment fragment;

    public PairingRefreshObserver(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final ViewState<Unit> state) {
        ScannerFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ScannerFragment scannerFragment = fragment;
        // QrCodeScanRunnable reads lastState to decide whether a newly scanned code starts another
        // pairing.
        scannerFragment.lastState = state;
        if (!Intrinsics.areEqual(state, ViewState.InitialState.INSTANCE)) {
            if (state instanceof ViewState.SuccessState) {
                // The task runs after 1000 ms on the Timer's own non-daemon thread, not the main
                // thread.
                new Timer("delayedRefresh", false).schedule(new FinishHostTask(scannerFragment), 1000L);
            }
        }

      CybeRoViewModel viewModel = scannerFragment.getViewModel();
      Objects.requireNonNull(viewModel);
      viewModel.fetchBikes();
    }

}
