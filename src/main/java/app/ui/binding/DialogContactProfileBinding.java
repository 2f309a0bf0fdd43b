/*
 * Binds the contact profile dialog layout to typed fields. inflate inflates without attaching,
 * adds the root to the parent when asked, then hands off to bind. bind looks up each child through
 * required, so a missing id fails at once with its resource name. The root and the two text fields
 * are each stored under two names, and both names point to the same view object.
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

public final class DialogContactProfileBinding {
  public final LinearLayout rootView;

  public final LinearLayout root;

  public final STButton loginButton;

  public final EditText emailField;

  public final EditText passwordField;

  public final EditText etPhone;

  public final EditText etMobile;

  public final ErrorStateBinding errorBinding;

  public final ImageView iconImage;

  public final TextView statusText;

  /**
   * Parameters are filled by position: bind passes et_mobile as emailField, et_phone as
   * passwordField, iv_close as errorIcon and tv_status as phoneText.
   */
  public DialogContactProfileBinding(LinearLayout rootView, STButton loginButton, EditText emailField,
      EditText passwordField, ErrorStateBinding errorBinding, ImageView errorIcon, TextView phoneText) {
    this.rootView = rootView;
    this.root = rootView;
    this.loginButton = loginButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    // etPhone is therefore the et_phone view and etMobile below is the et_mobile view. They are
    // the same objects as passwordField and emailField.
    this.etPhone = passwordField;
    this.etMobile = emailField;
    this.errorBinding = errorBinding;
    this.iconImage = errorIcon;
    this.statusText = phoneText;
  }

  public static DialogContactProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContactProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below attaches instead, so bind receives the inflated
    // root rather than the parent. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_contact_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContactProfileBinding bind(View rootView) {
    // Lookups run left to right, so the id named in the exception is the first missing one in
    // argument order. incl_error itself is checked by required and its children by
    // ErrorStateBinding.bind.
    return new DialogContactProfileBinding((LinearLayout) rootView, required(rootView, R.id.btn_save), required(rootView, R.id.et_mobile), required(rootView, R.id.et_phone), ErrorStateBinding.bind(required(rootView, R.id.incl_error)), required(rootView, R.id.iv_close), required(rootView, R.id.tv_status));
  }

  /**
   * T is inferred from the receiving parameter, so a view of the wrong class passes this check and
   * fails with ClassCastException at the call in bind.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
