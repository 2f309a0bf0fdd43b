/*
 * Maps each pairing state for a typed code onto the search button of a CybeRoFragment. Pending and
 * error states show the button idle, the initial state shows loading, and success shows success
 * and schedules a task one second later. Each branch needs the fragment's view binding; if the
 * binding is null, the observer throws instead of updating the button.
 */
package app.cybero;

import app.ui.binding.SearchBinding;
import app.ui.state.ViewState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.Timer;

public final class PairingResultObserver implements Observer<ViewState<Unit>> {
    public final CybeRoFragment fragment;

    public PairingResultObserver(CybeRoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final ViewState<Unit> state) {
        CybeRoFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        CybeRoFragment cybeRoFragment = fragment;
        SearchBinding searchBinding = null;
        // The state classes are tested with instanceof in this order; any other state falls
        // through and leaves the button unchanged.
        if (state instanceof ViewState.PendingState) {
            if(cybeRoFragment.binding != null) {
                searchBinding = cybeRoFragment.binding;
            }
            if(searchBinding != null) {
                searchBinding.searchButton.showIdle();
            }else{
                // The call above always throws, so the following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
        else if (state instanceof ViewState.InitialState) {
            if(cybeRoFragment.binding != null) {
                searchBinding = cybeRoFragment.binding;
            }
            if(searchBinding != null) {
                searchBinding.searchButton.showLoading();
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
        else if (state instanceof ViewState.SuccessState) {
            if(cybeRoFragment.binding != null) {
                searchBinding = cybeRoFragment.binding;
            }
            if(searchBinding != null) {
                // showSuccess runs first on the calling thread; the Timer then runs the finish
                // task after 1000 ms on its own non-daemon thread, not the main thread.
                searchBinding.searchButton.showSuccess();
                //  dismiss self if result was successful
                new Timer("delayedDismissal", false).schedule(new FinishActivityTask(cybeRoFragment), 1000L);
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }

        }
        else if (state instanceof ViewState.ErrorState) {
            if(cybeRoFragment.binding != null) {
                searchBinding = cybeRoFragment.binding;
            }
            if(searchBinding != null) {
                searchBinding.searchButton.showIdle();
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
        return;
    }

}
