/*
 * Binds the email profile dialog to typed fields. Construction runs through inflate, then bind,
 * then the constructor. bind resolves each child through required, which throws
 * NullPointerException naming the first absent id. The constructor stores both input fields under
 * generic and email-specific names, so either set reaches the same EditText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

public final class DialogEmailProfileBinding {
  public final LinearLayout rootView;

  public final LinearLayout root;

  public final STButton submitButton;

  public final EditText emailField;

  public final EditText passwordField;

  public final EditText etEmail;

  public final EditText etEmailConfirm;

  public final ErrorStateBinding errorBinding;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * bind fills this by position with btn_save, tv_title, et_email, et_email_confirm, the bound
   * incl_error block and iv_close, in that order.
   */
  public DialogEmailProfileBinding(LinearLayout rootView, STButton submitButton, TextView titleText,
      EditText emailField, EditText passwordField, ErrorStateBinding errorBinding,
      ImageView iconImage) {
    this.rootView = rootView;
    this.root = rootView;
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    // etEmail is the et_email view and etEmailConfirm the et_email_confirm view. They are
    // identical objects to emailField and passwordField.
    this.etEmail = emailField;
    this.etEmailConfirm = passwordField;
    this.errorBinding = errorBinding;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public static DialogEmailProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEmailProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout parameters but returns the
    // inflated root itself, which bind casts to LinearLayout. addView then attaches it, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_email_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEmailProfileBinding bind(View rootView) {
    // The error block is checked twice: required confirms that incl_error exists, then
    // ErrorStateBinding.bind requires its two text children.
    return new DialogEmailProfileBinding((LinearLayout) rootView, required(rootView, R.id.btn_save), required(rootView, R.id.tv_title), required(rootView, R.id.et_email), required(rootView, R.id.et_email_confirm), ErrorStateBinding.bind(required(rootView, R.id.incl_error)), required(rootView, R.id.iv_close));
  }

  /**
   * The generic return lets one helper serve every view type; a mismatched class surfaces as
   * ClassCastException in bind, not here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
