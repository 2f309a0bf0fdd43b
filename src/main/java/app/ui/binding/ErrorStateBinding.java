package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.R;

public final class ErrorStateBinding {
  public final LinearLayout rootView;

  public final LinearLayout root;

  public final TextView tvErrorText;

  public final TextView tvErrorDescription;

  public final TextView tvErrorTitle;

  /**
   * The layout parameter and both text views are dropped. Only rootView is kept.
   * Callers now also read rootView as root and the text views (the text one under both names).
   */
  public ErrorStateBinding(LinearLayout layout, LinearLayout rootView, TextView tvErrorText,
      TextView tvErrorTitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.tvErrorText = tvErrorText;
    this.tvErrorDescription = tvErrorText;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * The root view has to be a LinearLayout, or the cast throws ClassCastException. Both the text
   * child and the title child must be present.
   */
  public static ErrorStateBinding bind(View rootView) {
    LinearLayout layout = (LinearLayout) rootView;
    int id = R.id.tv_error_text;
    TextView tvErrorText = (TextView) rootView.findViewById(R.id.tv_error_text);
    if (tvErrorText != null) {
      // Once the text view has been found, id moves on to the title, so the exception names
      // whichever view was the first one missing.
      id = R.id.tv_error_title;
      TextView tvErrorTitle = (TextView) rootView.findViewById(R.id.tv_error_title);
      if (tvErrorTitle != null) {
        return new ErrorStateBinding(layout, layout, tvErrorText, tvErrorTitle);
      }
    }
    // id holds the first child view that could not be found
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
