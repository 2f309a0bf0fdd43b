/*
 * Inflates fragment_code_map without a parent and keeps its root, search button and search field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

public final class SearchBinding {
  public final ConstraintLayout rootView;

  public final STButton searchButton;

  public final EditText searchField;

  /**
   * searchLayout is accepted but not stored.
   */
  public SearchBinding(ConstraintLayout rootView, STButton searchButton, EditText searchField,
      LinearLayout searchLayout) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchField = searchField;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_code_map, null, false);
    // These lookups are unchecked: a missing searchButton or searchField id leaves the field null.
    // A view of another class throws ClassCastException when passed to the typed parameter.
    return new SearchBinding((ConstraintLayout) root, root.findViewById(R.id.searchButton),
        root.findViewById(R.id.searchField), root.findViewById(R.id.searchLayout));
  }
}
