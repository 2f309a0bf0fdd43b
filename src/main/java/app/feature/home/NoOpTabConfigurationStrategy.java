package app.feature.home;

import com.google.android.material.tabs.TabLayout;
import com.lorverex.mystromer.feature.home.HomeFragment;

/**
 * Tab configuration callback that leaves every tab exactly as created.
 */
public final class NoOpTabConfigurationStrategy implements b.d.a.b.b0.d.b_2 {
    public static final NoOpTabConfigurationStrategy INSTANCE = new NoOpTabConfigurationStrategy();

    @Override // b.d.a.b.b0.d.b_2
    public final void a(TabLayout.g_2 tab, int position) {
        int defaultPosition = HomeFragment.defaultPosition;
        c.x.c.k_2.e(tab, "$noName_0");
    }
}
