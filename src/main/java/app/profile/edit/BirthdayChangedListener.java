/*
 * Keeps the personal-data form in step with the date picker. Each picked date is formatted with
 * the dialog's shared DATE_FORMATTER, shown in the dialog's titleText and stored as the user's
 * birthday string.
 */
package app.profile.edit;

import android.widget.DatePicker;

import app.bike.UserAndUnits;

import org.threeten.bp.LocalDate;

/*
 * Writes the picked birthday to the form and the user
 */
public final class BirthdayChangedListener implements DatePicker.OnDateChangedListener {

    public BirthdayChangedListener(final EditPersonalDataDialog dialog, final UserAndUnits uu) {
        this.owner = dialog;
        this.userAndUnits = uu;
    }

    public final EditPersonalDataDialog owner;

    public final UserAndUnits userAndUnits;

    @Override
    public final void onDateChanged(final DatePicker datePicker, final int year, final int month, final int day) {
        // The picker counts months from 0, so March arrives as 2 and becomes month 3 here.
        final LocalDate d = LocalDate.of(year, month + 1, day);
        final String birthdayText = d.format(EditPersonalDataDialog.DATE_FORMATTER);

        owner.vb.titleText.setText(birthdayText);
        userAndUnits.user.birthday = birthdayText;
    }
}
