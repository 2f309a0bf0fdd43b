/*
 * Binds fragment_imprint_profile, keeping only its ScrollView root under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverex.mystromer.R;

public final class ScrollBinding {
  public final ScrollView rootView;

  public final ScrollView root;

  /**
   * The three text arguments are accepted and ignored; bind passes null for each.
   */
  public ScrollBinding(ScrollView rootView, TextView actionButton, TextView birthDateInput,
      TextView errorText) {
    this.rootView = rootView;
    this.root = rootView;
  }

  public static ScrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_imprint_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollBinding bind(View rootView) {
    // No child is looked up, so binding never fails on a missing id. It only requires the root to
    // be a ScrollView, or the cast throws ClassCastException.
    return new ScrollBinding((ScrollView) rootView, null, null, null);
  }
}
