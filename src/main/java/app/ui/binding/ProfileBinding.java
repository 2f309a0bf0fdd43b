package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.common.views.STButton;

public final class ProfileBinding {
  public final ConstraintLayout rootView;

  public final STButton actionButton;

  public final ImageButton closeButton;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView addressText;

  public final TextView statusText;

  /**
   * Out of eighteen views only eight are stored. The nested ErrorStateBinding, the labels, the
   * spaces, the help button and the title are all discarded.
   */
  public ProfileBinding(ConstraintLayout rootView, STButton actionButton, View bottomSpace,
      View contentCard, ImageButton closeButton, ErrorStateBinding errorBinding, Space errorTopSpace,
      TextView helpButton, TextView nameText, TextView emailText, TextView subtitleText,
      TextView phoneLabel, TextView phoneText, TextView addressLabel, TextView secondaryLabel,
      TextView addressText, TextView statusText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.statusText = statusText;
  }
}
