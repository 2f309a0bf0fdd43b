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
   * The rootView argument is ignored. bind passes the same Toolbar for both parameters.
   * The toolbar is also kept as root and the title view as title, the names callers read.
   */
  public ToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView titleText) {
    this.root = toolbar;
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
