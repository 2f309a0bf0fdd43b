package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.STButton;

public final class ImageActionBinding {
  public final LinearLayout rootView;

  public final STButton actionButton;

  public final ImageView iconImage;

  /**
   * Out of six child views only the action button and the error icon are kept. The error icon is
   * exposed as iconImage.
   */
  public ImageActionBinding(LinearLayout rootView, STButton actionButton,
      ErrorStateBinding errorBinding, ImageView errorIcon, ImageView lockIcon,
      TextView actionText, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = errorIcon;
  }
}
