package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorverex.mystromer.R;

public final class ToolbarBinding {
  public final Toolbar root;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView title;

  /**
   * bind passes the same Toolbar for both parameters; the title view is kept under both names its
   * callers read.
   */
  public ToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView titleText) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.title = titleText;
  }

  /**
   * The root view has to be a Toolbar, or the cast throws. The title child is required, and if it
   * is missing an exception naming its resource is thrown.
   */
  public static ToolbarBinding bind(View rootView) {
    Toolbar toolbar = (Toolbar) rootView;

    TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }

    return new ToolbarBinding(toolbar, toolbar, titleText);
  }
}
