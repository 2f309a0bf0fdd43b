/*
 * Tab setup that leaves every tab as it is, shared through the single INSTANCE; only a null tab
 * fails, with an exception from the parameter check.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class NoOpTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpTabConfigurationStrategy INSTANCE = new NoOpTabConfigurationStrategy();

    @Override // b.d.a.b.b0.d.b_2
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "$noName_0");
    }
}
