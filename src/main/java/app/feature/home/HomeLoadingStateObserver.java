/*
 * Shows the loading state of the selected bike's details with two views, the error view and the
 * loading indicator. Loading shows the indicator, and success hides both. Failure shows the error
 * view with a retry listener bound to that failure. Any other value, null included, hides both as
 * success does; the indicator is hidden with INVISIBLE rather than GONE, so its space in the
 * layout stays reserved.
 */
package app.feature.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.feature.home.HomeFragment;

import java.util.Objects;

import app.bike.BikeDetailStates;
import app.ui.binding.FragmentHomeBinding;

public final class HomeLoadingStateObserver implements Observer {
    public final HomeFragment fragment;

    public HomeLoadingStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // g.q.e0
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        HomeFragment homeFragment = this.fragment;
        BikeDetailStates.BikeDetailState bikeDetailState = (BikeDetailStates.BikeDetailState) obj;
        // A null fragment fails here before any state is handled.
        Objects.requireNonNull(homeFragment);
        if (bikeDetailState instanceof BikeDetailStates.BikeDetailState.Loading) {
            // The binding is read again before each view change; an unset binding throws an
            // uninitialized-property exception rather than skipping the update.
            FragmentHomeBinding homeBinding2 = homeFragment.binding;
            if (homeBinding2 != null) {
                // 8 is View.GONE, 0 View.VISIBLE and 4 View.INVISIBLE, so while a load runs the
                // error view is out of the layout and the indicator shows.
                homeBinding2.errorView.setVisibility(8);
                FragmentHomeBinding homeBinding22 = homeFragment.binding;
                if (homeBinding22 != null) {
                    homeBinding22.loadingIndicator.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (bikeDetailState instanceof BikeDetailStates.BikeDetailState.Success) {
            FragmentHomeBinding homeBinding23 = homeFragment.binding;
            if (homeBinding23 != null) {
                homeBinding23.errorView.setVisibility(8);
                FragmentHomeBinding homeBinding24 = homeFragment.binding;
                if (homeBinding24 != null) {
                    // Success leaves the error view's last click listener in place, but the view
                    // is gone and cannot be tapped.
                    homeBinding24.loadingIndicator.setVisibility(4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (bikeDetailState instanceof BikeDetailStates.BikeDetailState.Fail) {
            FragmentHomeBinding homeBinding25 = homeFragment.binding;
            if (homeBinding25 != null) {
                homeBinding25.errorView.setVisibility(0);
                FragmentHomeBinding homeBinding26 = homeFragment.binding;
                if (homeBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
                homeBinding26.loadingIndicator.setVisibility(4);
                FragmentHomeBinding homeBinding27 = homeFragment.binding;
                if (homeBinding27 != null) {
                    // A new listener per failure replaces the previous one, so a tap reports the
                    // most recent failure.
                    homeBinding27.errorView.setOnClickListener(new ErrorRetryClickListener(bikeDetailState, homeFragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else {
            // No state yet for the selected bike (null) hides the error view.
            FragmentHomeBinding homeBinding28 = homeFragment.binding;
            if (homeBinding28 != null) {
                // instanceof is false for null, so a null value reaches this branch.
                homeBinding28.errorView.setVisibility(8);
                FragmentHomeBinding homeBinding29 = homeFragment.binding;
                if (homeBinding29 != null) {
                    homeBinding29.loadingIndicator.setVisibility(4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
