/*
 * Fills the personal-data dialog from each emitted UserAndUnits, setting the text fields, the unit
 * and gender toggles, the birthday picker and the save button from the same user. When the user is
 * null the form is left as it is. The picker and the save button get new listeners bound to this
 * UserAndUnits, so later edits are written into that same object.
 */
package app.profile.edit;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.bike.User;
import app.bike.UserAndUnits;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import org.threeten.bp.LocalDate;

/*
 * Fills the form with the user's data
 */
public final class PersonalDataUserObserver implements Observer<UserAndUnits> {
    public PersonalDataUserObserver(final EditPersonalDataDialog dialog) {
        mFrag = dialog;
    }

    public final EditPersonalDataDialog mFrag;

    @Override
    public final void onChanged(final UserAndUnits userAndUnits) {
        final EditPersonalDataDialog self = mFrag;
        // built but never used
        final String message = "handleUserUpdate: " + userAndUnits;
        final User user = userAndUnits.user;
        if (user != null) {
            // The emailField shows the size formatted in the primary units, and the phoneField
            // shows the weight in the secondary units.
            self.vb.emailField.setText(user.formatSize(userAndUnits.primaryUnits));
            self.vb.phoneField.setText(userAndUnits.user.formatWeight(userAndUnits.secondaryUnits));
            self.vb.genderField.setText(userAndUnits.user.getGender());
            final TextView birthdayView = self.vb.titleText;
            final String birthday = userAndUnits.user.getBirthday();
            birthdayView.setText(birthday == null ? "-" : birthday);

            final MaterialButton primaryButton;
            // Any unit value other than "IMPERIAL", null included, checks the metric button.
            if (Objects.equals(userAndUnits.primaryUnits, "IMPERIAL")) {
                primaryButton = self.vb.firstUnitImperialButton;
            } else {
                primaryButton = self.vb.firstUnitMetricButton;
            }
            primaryButton.setChecked(true);

            final MaterialButton secondaryButton;
            if (Objects.equals(userAndUnits.secondaryUnits, "IMPERIAL")) {
                secondaryButton = self.vb.secondUnitImperialButton;
            } else {
                secondaryButton = self.vb.secondUnitMetricButton;
            }
            secondaryButton.setChecked(true);

            final MaterialButton genderButton;
            // Only "f" selects the female button; any other gender value, null included, checks
            // the other button.
            if (Objects.equals(userAndUnits.user.getGender(), "f")) {
                genderButton = self.vb.genderFemaleButton;
            } else {
                genderButton = self.vb.genderOtherButton;
            }
            genderButton.setChecked(true);

            LocalDate birthDate;
            try {
                // A null, empty or malformed birthday lands in the catch, and the picker then
                // opens on today's date.
                birthDate = LocalDate.parse(userAndUnits.user.getBirthday(), EditPersonalDataDialog.DATE_FORMATTER);
            } catch (Throwable e) {
                birthDate = LocalDate.now();
            }
            // DatePicker months are zero-based
            self.vb.birthdayPicker.init(birthDate.getYear(), birthDate.getMonthValue() - 1, birthDate.getDayOfMonth(),
                new BirthdayChangedListener(self, userAndUnits));
            self.vb.saveButton.setOnClickListener(new SaveUserClickListener(userAndUnits, self));
            // Each refill leaves the save button disabled, even though its click listener was just
            // replaced.
            self.vb.saveButton.setEnabled(false);
        }
    }
}
