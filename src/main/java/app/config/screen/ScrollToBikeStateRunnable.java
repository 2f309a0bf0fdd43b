/*
 * Moves the bike pager to the selected bike once a new bike list has been committed; it is the
 * commit callback passed to submitList.
 */
package app.config.screen;

import androidx.viewpager2.widget.ViewPager2;

import com.lorverex.mystromer.feature.config.ConfigFragment;

public final class ScrollToBikeStateRunnable implements Runnable {
    public final ConfigFragment fragment;
    public final ConfigViewState state;

    public ScrollToBikeStateRunnable(ConfigFragment configFragment, ConfigViewState configViewState) {
        this.fragment = configFragment;
        this.state = configViewState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfigFragment configFragment = this.fragment;
        ConfigViewState configViewState = this.state;
        int defaultPage = ConfigFragment.defaultPage;
        ViewPager2 viewPager2 = configFragment.vb.viewPager;
        BikeItem selectedBike = configViewState.getSelectedBike();
        // Jumps without animation to the selected bike's position in the list, or to page 0 when
        // no bike is selected. For example, bikes A, B and C with B selected gives page 1.
        viewPager2.setCurrentItem(selectedBike == null ? 0 : configViewState.bikes.indexOf(selectedBike), false);
    }
}
