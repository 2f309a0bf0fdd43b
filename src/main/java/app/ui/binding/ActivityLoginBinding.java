/*
 * Holds the views of activity_login as final fields. inflate inflates the layout with no parent
 * and looks up each child by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;

public final class ActivityLoginBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout clOnBoarding;

  public final Button btnLogin;

  public final Button btnRegister;

  public final LorverexLoadingIndicator sliLoader;

  public ActivityLoginBinding(ConstraintLayout root, ConstraintLayout clOnBoarding, Button btnLogin,
      Button btnRegister, LorverexLoadingIndicator sliLoader) {
    this.root = root;
    this.clOnBoarding = clOnBoarding;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.sliLoader = sliLoader;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // With a null parent the view comes back unattached, and no parent's layout params are applied
    // to its root.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    // The cast requires the layout's root to be a ConstraintLayout. findViewById gives null for an
    // absent id, which leaves that field null. The lookups must follow the constructor's parameter
    // order.
    return new ActivityLoginBinding((ConstraintLayout) root, root.findViewById(R.id.cl_on_boarding),
        root.findViewById(R.id.btn_login), root.findViewById(R.id.btn_register),
        root.findViewById(R.id.sli_loader));
  }
}
