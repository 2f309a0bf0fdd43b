/*
 * Holds a web screen's root, back button and web view; the title text argument is dropped, and
 * getRoot returns the stored RelativeLayout.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.STButton;

public final class WebBinding {
  public final RelativeLayout rootView;

  public final STButton backButton;

  public final WebView webView;

  public WebBinding(RelativeLayout rootView, STButton backButton, TextView titleText,
      WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.webView = webView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }
}
