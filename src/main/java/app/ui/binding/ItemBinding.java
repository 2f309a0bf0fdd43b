/*
 * Plain holder for a list row's root, icon, title and subtitle. The constructor stores each
 * argument unchanged, and the class has no lookup logic of its own.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemBinding {
  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public ItemBinding(LinearLayout rootView, ImageView iconImage, TextView subtitleText,
      TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
