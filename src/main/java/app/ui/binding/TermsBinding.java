package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.STButton;

public final class TermsBinding {
  public final LinearLayout rootView;

  public final STButton agreeButton;

  public final CheckBox agreeCheckBox;

  public final ImageView iconImage;

  /**
   * errorBinding and phoneText are accepted but never stored. errorIcon is exposed as iconImage.
   */
  public TermsBinding(LinearLayout rootView, STButton agreeButton, CheckBox agreeCheckBox,
      ErrorStateBinding errorBinding, ImageView errorIcon, TextView phoneText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreeCheckBox = agreeCheckBox;
    this.iconImage = errorIcon;
  }
}
