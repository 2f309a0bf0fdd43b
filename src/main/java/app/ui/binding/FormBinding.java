package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.STButton;

public final class FormBinding {
  public final LinearLayout rootView;

  public final EditText inputField;

  public final ErrorStateBinding errorBinding;

  public final ImageView iconImage;

  public final STButton submitButton;

  /**
   * errorIcon is exposed under the name iconImage and nextButton under submitButton. phoneText is
   * accepted and then discarded.
   */
  public FormBinding(LinearLayout rootView, EditText inputField, ErrorStateBinding errorBinding,
      ImageView errorIcon, STButton nextButton, TextView phoneText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.errorBinding = errorBinding;
    this.iconImage = errorIcon;
    this.submitButton = nextButton;
  }
}
