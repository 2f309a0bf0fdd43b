package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.STButton;

public final class LoginBinding {
  public final LinearLayout rootView;

  public final STButton loginButton;

  public final EditText emailField;

  public final EditText passwordField;

  public final ErrorStateBinding errorBinding;

  public final ImageView iconImage;

  public final TextView statusText;

  /**
   * Two fields take their names from a different parameter: phoneText is stored as statusText and
   * errorIcon as iconImage. Email and password are two separate EditText parameters that sit next
   * to each other, so swapping them would go unnoticed by the compiler.
   */
  public LoginBinding(LinearLayout rootView, STButton loginButton, EditText emailField,
      EditText passwordField, ErrorStateBinding errorBinding, ImageView errorIcon, TextView phoneText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.errorBinding = errorBinding;
    this.iconImage = errorIcon;
    this.statusText = phoneText;
  }
}
