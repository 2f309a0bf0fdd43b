package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollBinding {
  public final ScrollView rootView;

  /**
   * Every child view is dropped and only the ScrollView root is kept.
   */
  public ScrollBinding(ScrollView rootView, TextView actionButton, TextView birthDateInput,
      TextView errorText) {
    this.rootView = rootView;
  }
}
