package app.feature.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorverex.mystromer.feature.home.HomeFragment;

/**
 * Pull-to-refresh listener of the home fragment: reloads the selected bike, whose progress the
 * loading indicator shows, so the pull spinner is hidden at once.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public SwipeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.getViewModel().updateSelectedBike();
        this.fragment.binding.srlPulldown.setRefreshing(false);
    }
}
