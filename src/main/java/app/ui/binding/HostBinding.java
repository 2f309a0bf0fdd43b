package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;
import com.lorverex.mystromer.common.views.LorverexTabLayout;

public final class HostBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final LorverexTabLayout tabLayout;

  public final ToolbarBinding toolbarBinding;

  /**
   * bottomNavigation is stored as tabLayout and master as toolbarBinding. detailContainer is
   * accepted but never kept.
   */
  public HostBinding(ConstraintLayout rootView, LorverexTabLayout bottomNavigation,
      FragmentContainerView fragmentContainer, LorverexLoadingIndicator detailContainer,
      ToolbarBinding master) {
    this.rootView = rootView;
    this.tabLayout = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBinding = master;
  }
}
