/*
 * Starts a lock or unlock request for one bike when the lock toggle is tapped, asking for the
 * opposite of the bike's last known lock flag, and hands the request's state stream to a
 * BikeLockObserver.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.lorverex.mystromer.feature.home.HomeFragment;

import java.util.Objects;

import app.bike.Bike;

public final class BikeLockToggleClickListener implements View.OnClickListener {
    public final Bike bike;
    public final HomeFragment fragment;

    public BikeLockToggleClickListener(Bike bike, HomeFragment homeFragment) {
        this.bike = bike;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bike bike = this.bike;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bike, "$bike");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Boolean lockFlag = bike.lockFlag;
        boolean locked;
        // A missing flag counts as unlocked, so a bike whose state is unknown gets a lock request
        // (true).
        if (lockFlag == null) {
            locked = false;
        } else {
            locked = lockFlag.booleanValue();
        }
        HomeViewModel homeViewModel = homeFragment.getViewModel();
        long bikeId = bike.bikeId;
        Objects.requireNonNull(homeViewModel);
        // The observer is tied to the view lifecycle owner, so it stops receiving updates once the
        // fragment's view is destroyed.
        homeViewModel.setLockState(bikeId, !locked).observe(homeFragment.getViewLifecycleOwner(), new BikeLockObserver(homeFragment, locked));
    }
}
