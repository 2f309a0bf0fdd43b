/*
 * Holds a loading screen's root, content container, loading indicator, title and message. It has
 * no lookup code, so callers supply every view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;

public final class LoadingBinding {
  public final FrameLayout rootView;

  public final LorverexLoadingIndicator loadingIndicator;

  public final TextView messageText;

  public final RelativeLayout contentContainer;

  public final TextView titleText;

  /**
   * Five of the ten arguments are kept. appLogo, compact_loading_content,
   * modal_loading_scroll_content, modal_loading_subtitle and compact_loading_message are ignored.
   */
  public LoadingBinding(FrameLayout rootView, RelativeLayout contentContainer,
      ImageView appLogo, LinearLayout compact_loading_content, LorverexLoadingIndicator loadingIndicator,
      ScrollView modal_loading_scroll_content, TextView messageText, TextView titleText,
      TextView modal_loading_subtitle, TextView compact_loading_message) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.contentContainer = contentContainer;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
