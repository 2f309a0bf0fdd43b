/*
 * Binds the newsletter dialog. inflate inflates unattached, adds the root to the parent on
 * request, and calls bind, which requires each child id. The constructor then keeps the root, the
 * save button, the checkbox and the close icon.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

public final class TermsBinding {
  public final LinearLayout rootView;

  public final LinearLayout root;

  public final STButton agreeButton;

  public final CheckBox agreeCheckBox;

  public final ImageView iconImage;

  /**
   * errorBinding and phoneText are dropped, but bind still resolves them, so a missing incl_error,
   * error text or tv_title still fails binding.
   */
  public TermsBinding(LinearLayout rootView, STButton agreeButton, CheckBox agreeCheckBox,
      ErrorStateBinding errorBinding, ImageView errorIcon, TextView phoneText) {
    this.rootView = rootView;
    this.root = rootView;
    this.agreeButton = agreeButton;
    this.agreeCheckBox = agreeCheckBox;
    this.iconImage = errorIcon;
  }

  public static TermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_newsletter_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TermsBinding bind(View rootView) {
    // btn_save, cb_newsletter, incl_error, iv_close and tv_title are checked in that order, so the
    // exception names the first one that is missing.
    return new TermsBinding((LinearLayout) rootView, required(rootView, R.id.btn_save), required(rootView, R.id.cb_newsletter), ErrorStateBinding.bind(required(rootView, R.id.incl_error)), required(rootView, R.id.iv_close), required(rootView, R.id.tv_title));
  }

  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
