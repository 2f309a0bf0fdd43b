/*
 * Holds the views of the address editor dialog, looked up once from an already inflated root. bind
 * is the only way to build it, and it routes every id through required, so a layout missing any
 * listed view throws before the constructor runs. The spinner and the save button are each stored
 * in two fields that refer to one widget, so a listener or state set through either name affects
 * the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

/**
 * Binding of dialogfragment_editaddress. The save button and the country spinner are also kept
 * under the names the Java observers read (saveButton, countrySpinner).
 */
public final class EditAddressBinding {
  public final LinearLayout root;

  public final ImageView ivClose;

  public final EditText firstNameField;

  public final EditText lastNameField;

  public final EditText streetField;

  public final EditText houseNumberField;

  public final EditText postalCodeField;

  public final EditText cityField;

  public final Spinner spCountry;

  public final Spinner countrySpinner;

  public final ErrorStateBinding inclError;

  public final STButton btnSave;

  public final STButton saveButton;

  /**
   * Only bind calls this. spCountry is copied into both spinner fields and btnSave into both
   * button fields, so each pair is always the same object.
   */
  private EditAddressBinding(LinearLayout root, ImageView ivClose, EditText firstNameField,
      EditText lastNameField, EditText streetField, EditText houseNumberField,
      EditText postalCodeField, EditText cityField, Spinner spCountry, ErrorStateBinding inclError,
      STButton btnSave) {
    this.root = root;
    this.ivClose = ivClose;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.streetField = streetField;
    this.houseNumberField = houseNumberField;
    this.postalCodeField = postalCodeField;
    this.cityField = cityField;
    this.spCountry = spCountry;
    this.countrySpinner = spCountry;
    this.inclError = inclError;
    this.btnSave = btnSave;
    this.saveButton = btnSave;
  }

  /**
   * The root is cast to LinearLayout, so binding a view of another type throws ClassCastException.
   * The included error block is found first and then handed to ErrorStateBinding.bind.
   */
  public static EditAddressBinding bind(View rootView) {
    return new EditAddressBinding((LinearLayout) rootView, required(rootView, R.id.iv_close),
        required(rootView, R.id.et_first_name), required(rootView, R.id.et_last_name),
        required(rootView, R.id.et_street), required(rootView, R.id.et_house_number),
        required(rootView, R.id.et_postal_code), required(rootView, R.id.et_city),
        required(rootView, R.id.sp_country),
        ErrorStateBinding.bind(required(rootView, R.id.incl_error)),
        required(rootView, R.id.btn_save));
  }

  /**
   * T is inferred from the constructor parameter the result feeds, so a view of the wrong class
   * fails with ClassCastException in bind rather than here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // A missing id throws with the id's full resource name, so the crash log names the absent
      // view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
