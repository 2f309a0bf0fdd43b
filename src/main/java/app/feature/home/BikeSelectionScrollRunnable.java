/*
 * Moves the bike pager to the selected bike without a scroll animation. BikeViewStateObserver
 * passes it as the commit callback of submitList, so it runs once the new bike list is in the
 * adapter and the target page exists.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import com.lorverex.mystromer.feature.home.HomeFragment;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.ui.binding.FragmentHomeBinding;

public final class BikeSelectionScrollRunnable implements Runnable {
    public final BikesAndSelectedBike bikesAndSelectedBike;
    public final HomeFragment fragment;

    public BikeSelectionScrollRunnable(HomeFragment homeFragment, BikesAndSelectedBike bikesAndSelectedBike) {
        this.fragment = homeFragment;
        this.bikesAndSelectedBike = bikesAndSelectedBike;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = this.bikesAndSelectedBike;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(bikesAndSelectedBike, "$bikesAndSelectedBike");
        FragmentHomeBinding homeBinding2 = homeFragment.binding;
        if (homeBinding2 != null) {
            ViewPager2 viewPager2 = homeBinding2.bikePager;
            Bike selectedBike = bikesAndSelectedBike.findSelectedBike();
            // With no selected bike the pager goes to page 0; otherwise it goes to the bike's
            // index in the list, so the third bike gives page 2.
            viewPager2.setCurrentItem(selectedBike == null ? 0 : bikesAndSelectedBike.bikes.indexOf(selectedBike), false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }
}
