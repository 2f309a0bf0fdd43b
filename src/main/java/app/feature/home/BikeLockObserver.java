/*
 * Follows the progress of one lock or unlock request started from the home screen's lock toggle.
 * While the request is in its initial state the toggle shows a loading look. On an error the
 * fragment gets the lock state the bike had before the click, so the toggle falls back to it. Any
 * other state, success included, changes nothing here.
 */
package app.feature.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.feature.home.HomeFragment;

import app.ui.binding.FragmentHomeBinding;
import app.ui.state.ViewState;

public final class BikeLockObserver implements Observer {
    public final HomeFragment fragment;
    public final boolean locked;

    public BikeLockObserver(HomeFragment homeFragment, boolean locked) {
        this.fragment = homeFragment;
        this.locked = locked;
    }

    @Override // g.q.e0
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        HomeFragment homeFragment = this.fragment;
        boolean locked = this.locked;
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (Intrinsics.areEqual(viewState, ViewState.InitialState.INSTANCE)) {
            FragmentHomeBinding homeBinding2 = homeFragment.binding;
            if (homeBinding2 != null) {
                homeBinding2.lockToggle.showLoading();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (viewState instanceof ViewState.ErrorState) {
            homeFragment.onLockStateChanged(locked);
        }
    }
}
