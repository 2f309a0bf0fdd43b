package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.common.views.STButton;

public final class SearchBinding {
  public final ConstraintLayout rootView;

  public final STButton searchButton;

  public final EditText searchField;

  /**
   * searchLayout is accepted and then dropped, so only the root view, the button and the field are
   * stored.
   */
  public SearchBinding(ConstraintLayout rootView, STButton searchButton, EditText searchField,
      LinearLayout searchLayout) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchField = searchField;
  }
}
