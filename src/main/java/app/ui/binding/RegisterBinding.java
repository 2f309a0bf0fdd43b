package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.STButton;

public final class RegisterBinding {
  public final LinearLayout rootView;

  public final STButton submitButton;

  public final EditText emailField;

  public final EditText passwordField;

  public final ErrorStateBinding errorBinding;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * titleText comes third in the parameter list but is assigned last. Because email and password
   * share the EditText type, mixing up their positions still compiles.
   */
  public RegisterBinding(LinearLayout rootView, STButton submitButton, TextView titleText,
      EditText emailField, EditText passwordField, ErrorStateBinding errorBinding,
      ImageView iconImage) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.errorBinding = errorBinding;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
