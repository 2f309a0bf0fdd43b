/*
 * Closes the personal-data dialog when its close view is clicked, by calling dismiss on the dialog
 * passed in.
 */
package app.profile.edit;

import android.view.View;

/*
 * Dismisses the dialog
 */
public final class PersonalDataCloseClickListener implements View.OnClickListener {

    public PersonalDataCloseClickListener(final EditPersonalDataDialog dialog) {
        this.owner = dialog;
    }

    public final EditPersonalDataDialog owner;

    @Override
    public final void onClick(final View v) {
        owner.dismiss();
    }
}
