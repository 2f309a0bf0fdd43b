/*
 * Inflates activity_main without a parent and exposes its root, bottom navigation and container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorverex.mystromer.R;

public final class MainTabsBinding {
  public final RelativeLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final RelativeLayout container;

  public MainTabsBinding(RelativeLayout rootView, BottomNavigationView bottomNavigation,
      RelativeLayout container) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainTabsBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // The generic findViewById infers each view type from the constructor parameter. A wrong
    // widget class therefore fails with ClassCastException here, while a missing id just leaves
    // the field null.
    return new MainTabsBinding((RelativeLayout) root, root.findViewById(R.id.bottom_navigation),
        root.findViewById(R.id.container));
  }
}
