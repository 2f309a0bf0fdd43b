package app.ui.binding;

import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lorverex.mystromer.common.views.STButton;

public final class ProfileEditBinding {
  public final LinearLayout rootView;

  public final DatePicker birthDatePicker;

  public final MaterialButton buttonFemale;

  public final MaterialButton buttonMale;

  public final MaterialButtonToggleGroup genderToggle;

  public final MaterialButton buttonMr;

  public final MaterialButton buttonMrs;

  public final MaterialButtonToggleGroup salutationToggle;

  public final MaterialButton buttonFssr;

  public final MaterialButton buttonFsse;

  public final MaterialButtonToggleGroup disabledToggle;

  public final STButton saveButton;

  public final EditText nameField;

  public final EditText emailField;

  public final EditText phoneField;

  public final ImageView avatarImage;

  public final TextView titleText;

  /**
   * The constructor takes four toggle groups, each paired with the buttons that belong to it.
   * Because every button parameter has the same MaterialButton type, their order is checked only
   * by position, so swapped arguments would compile without complaint. errorBinding is accepted
   * but never stored, and so are the spacer and the disabled, date-of-birth and gender labels. The
   * birth date picker appears late in the parameter list but is declared early among the fields,
   * so assignments must go by name rather than by order.
   */
  public ProfileEditBinding(LinearLayout rootView, MaterialButton buttonFemale,
      MaterialButton buttonMale, MaterialButtonToggleGroup genderToggle, MaterialButton buttonMr,
      MaterialButton buttonMrs, MaterialButtonToggleGroup salutationToggle, MaterialButton buttonFssr,
      MaterialButton buttonFsse, MaterialButtonToggleGroup disabledToggle, STButton saveButton,
      DatePicker birthDatePicker, EditText nameField, EditText emailField, EditText phoneField,
      ErrorStateBinding errorBinding, ImageView avatarImage, TextView titleText, TextView spacer,
      TextView disabledLabel, TextView dobLabel, TextView genderLabel) {
    this.rootView = rootView;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.genderToggle = genderToggle;
    this.buttonMr = buttonMr;
    this.buttonMrs = buttonMrs;
    this.salutationToggle = salutationToggle;
    this.buttonFssr = buttonFssr;
    this.buttonFsse = buttonFsse;
    this.disabledToggle = disabledToggle;
    this.saveButton = saveButton;
    this.birthDatePicker = birthDatePicker;
    this.nameField = nameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }
}
