/*
 * Holds the home screen's root and its toolbar binding; the fragment container argument is
 * accepted but not stored.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class HomeBinding {
  public final ConstraintLayout rootView;

  public final ToolbarBinding toolbarBinding;

  public HomeBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer,
      ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }
}
