/*
 * Wraps the theft dialog's inflated views, keeping only the root, the action button and one icon.
 * The button and the icon are each stored under two names, so both naming schemes reach the same
 * view objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

public final class DialogfragmentTheftBinding {
  public final LinearLayout rootView;

  public final STButton actionButton;

  public final ImageView iconImage;

  /** The theft dialog's names for actionButton and iconImage. */
  public final STButton btnAction;

  public final ImageView ivDialogCancel;

  /**
   * Only rootView, actionButton and errorIcon are stored. errorBinding, lockIcon and the three
   * text views are accepted and dropped, and inflate passes null for actionText.
   */
  public DialogfragmentTheftBinding(LinearLayout rootView, STButton actionButton,
      ErrorStateBinding errorBinding, ImageView errorIcon, ImageView lockIcon,
      TextView actionText, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = errorIcon;
    this.btnAction = actionButton;
    this.ivDialogCancel = errorIcon;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The theft dialog (dialogfragment_theft); its cancel icon is the one kept as iconImage.
   */
  public static DialogfragmentTheftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogfragment_theft, parent, attachToParent);
    // These lookups use findViewById without checks, so a missing btn_action or iv_dialog_cancel
    // leaves its fields null. ErrorStateBinding.bind, by contrast, throws if the include lacks its
    // error texts. root must be a LinearLayout, or the cast throws ClassCastException.
    return new DialogfragmentTheftBinding((LinearLayout) root, root.findViewById(R.id.btn_action),
        ErrorStateBinding.bind(root.findViewById(R.id.incl_error)), root.findViewById(R.id.iv_dialog_cancel),
        root.findViewById(R.id.iv_theft_lock), null, root.findViewById(R.id.tv_theft_subtitle),
        root.findViewById(R.id.tv_theft_title));
  }
}
