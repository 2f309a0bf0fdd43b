/*
 * Supplies a tab configuration strategy for a TabLayoutMediator that leaves every tab as it is.
 */
package app.config.screen;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorverex.mystromer.feature.config.ConfigFragment;

public final class EmptyTabConfigCallback implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * A single shared instance serves every caller because the strategy holds no state.
     */
    public static final EmptyTabConfigCallback INSTANCE = new EmptyTabConfigCallback();

    // The tabs need no configuration.
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultPage = ConfigFragment.defaultPage;
    }
}
