/*
 * Holds a list screen's root, error block, icon, list, action button and two texts, with no
 * inflate or lookup code of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.STButton;

public final class ListBinding {
  public final LinearLayout rootView;

  public final ErrorStateBinding errorBinding;

  public final STButton actionButton;

  public final ImageView iconImage;

  public final ListView itemList;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Some views are renamed when stored: logoutButton becomes actionButton, messageText becomes
   * titleText and phoneText becomes subtitleText. errorState, loadingIndicator and the three
   * settings views are accepted and discarded.
   */
  public ListBinding(LinearLayout rootView, ErrorStateBinding errorBinding, ImageView errorIcon,
      LinearLayout errorState, LinearLayout loadingIndicator, ListView itemList,
      STButton logoutButton, TextView messageText, TextView phoneText, View settingsArrow,
      View settingsCard, View settingsSection) {
    this.rootView = rootView;
    this.errorBinding = errorBinding;
    this.iconImage = errorIcon;
    this.itemList = itemList;
    actionButton = logoutButton;
    this.titleText = messageText;
    this.subtitleText = phoneText;
  }
}
