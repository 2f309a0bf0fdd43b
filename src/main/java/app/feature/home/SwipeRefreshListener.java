package app.feature.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorverex.mystromer.feature.home.HomeFragment;

/**
 * Pull-to-refresh listener holding the home fragment; it defines no behaviour of its own.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.h_2 {
    public final HomeFragment fragment;

    public SwipeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
