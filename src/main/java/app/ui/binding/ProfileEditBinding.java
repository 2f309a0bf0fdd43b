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
 * Binding of dialog_personaldata_profile. Each view is also kept under the names the Java
 * listeners read: the size field as emailField and sizeField, the weight field as phoneField and
 * weightField, the gender text as nameField and genderField, the birthday text as titleText and
 * birthdayField, the picker as birthdayPicker and birthDatePicker, the gender group as groupOne
 * with its male button as buttonTwo and genderOtherButton, the unit buttons as first (size) and
 * second (weight) unit buttons, and the save button as saveButton.
 */
public final class ProfileEditBinding {
  public final LinearLayout root;

  public final ImageView ivDialogCancel;

  public final TextView tvBirthdate;

  public final TextView titleText;

  public final TextView birthdayField;

  public final DatePicker dpBirthdate;

  public final DatePicker birthdayPicker;

  public final DatePicker birthDatePicker;

  public final MaterialButtonToggleGroup btGenderToggle;

  public final MaterialButtonToggleGroup groupOne;

  public final MaterialButton btGenderF;

  public final MaterialButton genderFemaleButton;

  public final MaterialButton btGenderM;

  public final MaterialButton buttonTwo;

  public final MaterialButton genderOtherButton;

  public final EditText etGender;

  public final EditText nameField;

  public final EditText genderField;

  public final MaterialButtonToggleGroup btSizeUnitToggle;

  public final MaterialButton btSizeCm;

  public final MaterialButton firstUnitMetricButton;

  public final MaterialButton btSizeFt;

  public final MaterialButton firstUnitImperialButton;

  public final EditText etSize;

  public final EditText emailField;

  public final EditText sizeField;

  public final MaterialButtonToggleGroup btWeightUnitToggle;

  public final MaterialButton btWeightKg;

  public final MaterialButton secondUnitMetricButton;

  public final MaterialButton btWeightLbs;

  public final MaterialButton secondUnitImperialButton;

  public final EditText etWeight;

  public final EditText phoneField;

  public final EditText weightField;

  public final ErrorStateBinding inclError;

  public final STButton btnSave;

  public final STButton saveButton;

  private ProfileEditBinding(LinearLayout root, ImageView ivDialogCancel, TextView tvBirthdate,
      DatePicker dpBirthdate, MaterialButtonToggleGroup btGenderToggle, MaterialButton btGenderF,
      MaterialButton btGenderM, EditText etGender, MaterialButtonToggleGroup btSizeUnitToggle,
      MaterialButton btSizeCm, MaterialButton btSizeFt, EditText etSize,
      MaterialButtonToggleGroup btWeightUnitToggle, MaterialButton btWeightKg,
      MaterialButton btWeightLbs, EditText etWeight, ErrorStateBinding inclError, STButton btnSave) {
    this.root = root;
    this.ivDialogCancel = ivDialogCancel;
    this.tvBirthdate = tvBirthdate;
    this.titleText = tvBirthdate;
    this.birthdayField = tvBirthdate;
    this.dpBirthdate = dpBirthdate;
    this.birthdayPicker = dpBirthdate;
    this.birthDatePicker = dpBirthdate;
    this.btGenderToggle = btGenderToggle;
    this.groupOne = btGenderToggle;
    this.btGenderF = btGenderF;
    this.genderFemaleButton = btGenderF;
    this.btGenderM = btGenderM;
    this.buttonTwo = btGenderM;
    this.genderOtherButton = btGenderM;
    this.etGender = etGender;
    this.nameField = etGender;
    this.genderField = etGender;
    this.btSizeUnitToggle = btSizeUnitToggle;
    this.btSizeCm = btSizeCm;
    this.firstUnitMetricButton = btSizeCm;
    this.btSizeFt = btSizeFt;
    this.firstUnitImperialButton = btSizeFt;
    this.etSize = etSize;
    this.emailField = etSize;
    this.sizeField = etSize;
    this.btWeightUnitToggle = btWeightUnitToggle;
    this.btWeightKg = btWeightKg;
    this.secondUnitMetricButton = btWeightKg;
    this.btWeightLbs = btWeightLbs;
    this.secondUnitImperialButton = btWeightLbs;
    this.etWeight = etWeight;
    this.phoneField = etWeight;
    this.weightField = etWeight;
    this.inclError = inclError;
    this.btnSave = btnSave;
    this.saveButton = btnSave;
  }

  public static ProfileEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personaldata_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileEditBinding bind(View rootView) {
    return new ProfileEditBinding((LinearLayout) rootView,
        required(rootView, R.id.iv_dialog_cancel), required(rootView, R.id.tv_birthdate),
        required(rootView, R.id.dp_birthdate), required(rootView, R.id.bt_gender_toggle),
        required(rootView, R.id.bt_gender_f), required(rootView, R.id.bt_gender_m),
        required(rootView, R.id.et_gender), required(rootView, R.id.bt_size_unit_toggle),
        required(rootView, R.id.bt_size_cm), required(rootView, R.id.bt_size_ft),
        required(rootView, R.id.et_size), required(rootView, R.id.bt_weight_unit_toggle),
        required(rootView, R.id.bt_weight_kg), required(rootView, R.id.bt_weight_lbs),
        required(rootView, R.id.et_weight),
        ErrorStateBinding.bind(required(rootView, R.id.incl_error)),
        required(rootView, R.id.btn_save));
  }

  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
