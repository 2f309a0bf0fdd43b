/*
 * Inflates activity_detail_view without a parent and keeps its root, tab layout, fragment
 * container and toolbar binding. The loading indicator is looked up but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;
import com.lorverex.mystromer.common.views.LorverexTabLayout;

public final class HostBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final LorverexTabLayout tabLayout;

  public final ToolbarBinding toolbarBinding;

  /**
   * bottomNavigation is stored as tabLayout and master as toolbarBinding; detailContainer is
   * dropped.
   */
  public HostBinding(ConstraintLayout rootView, LorverexTabLayout bottomNavigation,
      FragmentContainerView fragmentContainer, LorverexLoadingIndicator detailContainer,
      ToolbarBinding master) {
    this.rootView = rootView;
    this.tabLayout = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBinding = master;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HostBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_detail_view, null, false);
    // These lookups are unchecked except for the toolbar: ToolbarBinding.bind throws
    // NullPointerException if the toolbar lacks tv_title.
    return new HostBinding((ConstraintLayout) root, root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.fragment_container), root.findViewById(R.id.loading_indicator),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
  }
}
