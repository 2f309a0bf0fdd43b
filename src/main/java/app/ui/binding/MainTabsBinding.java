package app.ui.binding;

import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainTabsBinding {
  public final RelativeLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final RelativeLayout container;

  /**
   * All three views are stored unchanged. The root and the container share the RelativeLayout
   * type, so passing them in the wrong order would still compile.
   */
  public MainTabsBinding(RelativeLayout rootView, BottomNavigationView bottomNavigation,
      RelativeLayout container) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
  }
}
