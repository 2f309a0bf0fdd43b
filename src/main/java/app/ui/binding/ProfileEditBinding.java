/*
 * Binds the personal data profile dialog. inflate inflates without attaching, adds the root to the
 * parent when asked, and calls bind, which resolves every stored view through required so that any
 * missing id fails at once. The constructor first stores each argument under its positional name,
 * then repeats most of them under names tied to gender, size, weight and birthday. Several fields
 * therefore share one view object, and changing a view means changing every alias assigned from
 * the same parameter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

/**
 * Binding of dialog_personaldata_profile. The salutation buttons are the size unit buttons, the
 * disabled buttons the weight unit buttons, nameField the gender text, emailField the size field,
 * phoneField the weight field, avatarImage the cancel icon and titleText the birthday text. Each
 * view is also kept under the names the fragment and its listeners read.
 */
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

  public final LinearLayout root;

  public final ImageView ivDialogCancel;

  public final TextView tvBirthdate;

  public final TextView birthdayField;

  public final DatePicker dpBirthdate;

  public final DatePicker birthdayPicker;

  public final MaterialButtonToggleGroup btGenderToggle;

  public final MaterialButtonToggleGroup groupOne;

  public final MaterialButton btGenderF;

  public final MaterialButton genderFemaleButton;

  public final MaterialButton btGenderM;

  public final MaterialButton buttonTwo;

  public final MaterialButton genderOtherButton;

  public final EditText etGender;

  public final EditText genderField;

  public final MaterialButtonToggleGroup btSizeUnitToggle;

  public final MaterialButton btSizeCm;

  public final MaterialButton firstUnitMetricButton;

  public final MaterialButton btSizeFt;

  public final MaterialButton firstUnitImperialButton;

  public final EditText etSize;

  public final EditText sizeField;

  public final MaterialButtonToggleGroup btWeightUnitToggle;

  public final MaterialButton btWeightKg;

  public final MaterialButton secondUnitMetricButton;

  public final MaterialButton btWeightLbs;

  public final MaterialButton secondUnitImperialButton;

  public final EditText etWeight;

  public final EditText weightField;

  /** The error view passed to the constructor as errorBinding. */
  public final ErrorStateBinding inclError;

  public final STButton btnSave;

  /**
   * Parameters are filled by position in bind, and swapping two of the same type still compiles.
   * For example, exchanging buttonMr and buttonMrs would put bt_size_ft into btSizeCm. spacer and
   * the three labels are never stored.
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
    // From here on, every field is an alias of an argument stored above, and each alias refers to
    // the same view as that argument.
    this.root = rootView;
    // ivDialogCancel is iv_dialog_cancel. tvBirthdate and birthdayField both name tv_birthdate,
    // and dpBirthdate and birthdayPicker both name the dp_birthdate picker.
    this.ivDialogCancel = avatarImage;
    this.tvBirthdate = titleText;
    this.birthdayField = titleText;
    this.dpBirthdate = birthDatePicker;
    this.birthdayPicker = birthDatePicker;
    // Gender group: bt_gender_toggle is held under three names, bt_gender_f under three,
    // bt_gender_m under four and et_gender under three.
    this.btGenderToggle = genderToggle;
    this.groupOne = genderToggle;
    this.btGenderF = buttonFemale;
    this.genderFemaleButton = buttonFemale;
    this.btGenderM = buttonMale;
    this.buttonTwo = buttonMale;
    this.genderOtherButton = buttonMale;
    this.etGender = nameField;
    this.genderField = nameField;
    // Size group: bt_size_unit_toggle, bt_size_cm, bt_size_ft and et_size are each held under
    // their positional name plus one or two aliases.
    this.btSizeUnitToggle = salutationToggle;
    this.btSizeCm = buttonMr;
    this.firstUnitMetricButton = buttonMr;
    this.btSizeFt = buttonMrs;
    this.firstUnitImperialButton = buttonMrs;
    this.etSize = emailField;
    this.sizeField = emailField;
    // The weight group follows the same pattern with bt_weight_unit_toggle, bt_weight_kg,
    // bt_weight_lbs and et_weight.
    this.btWeightUnitToggle = disabledToggle;
    this.btWeightKg = buttonFssr;
    this.secondUnitMetricButton = buttonFssr;
    this.btWeightLbs = buttonFsse;
    this.secondUnitImperialButton = buttonFsse;
    this.etWeight = phoneField;
    this.weightField = phoneField;
    this.inclError = errorBinding;
    this.btnSave = saveButton;
  }

  /**
   * With no parent, no parent layout parameters are applied and nothing is attached.
   */
  public static ProfileEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // addView attaches instead of inflate, because inflate with attach true returns the parent
    // rather than this layout, and bind needs the LinearLayout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_personaldata_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument list follows the constructor's parameter order exactly. The
   * ErrorStateBinding.bind call also requires tv_error_text and tv_error_title inside incl_error.
   */
  public static ProfileEditBinding bind(View rootView) {
    // The layout has no spacer or separate labels; those parameters are never stored.
    return new ProfileEditBinding((LinearLayout) rootView,
        required(rootView, R.id.bt_gender_f), required(rootView, R.id.bt_gender_m),
        required(rootView, R.id.bt_gender_toggle), required(rootView, R.id.bt_size_cm),
        required(rootView, R.id.bt_size_ft), required(rootView, R.id.bt_size_unit_toggle),
        required(rootView, R.id.bt_weight_kg), required(rootView, R.id.bt_weight_lbs),
        required(rootView, R.id.bt_weight_unit_toggle), required(rootView, R.id.btn_save),
        required(rootView, R.id.dp_birthdate), required(rootView, R.id.et_gender),
        required(rootView, R.id.et_size), required(rootView, R.id.et_weight),
        ErrorStateBinding.bind(required(rootView, R.id.incl_error)),
        required(rootView, R.id.iv_dialog_cancel), required(rootView, R.id.tv_birthdate), null,
        null, null, null);
  }

  /**
   * T is inferred from each target parameter, so the cast is checked at the call in bind. A
   * DatePicker id passed where a MaterialButton is expected throws ClassCastException there, not
   * here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
