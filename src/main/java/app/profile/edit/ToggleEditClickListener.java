package app.profile.edit;

import android.view.View;

/*
 * Dismisses the dialog
 */
public final class ToggleEditClickListener implements View.OnClickListener {

    public ToggleEditClickListener(final PersonalDataFragment eProfile) {
        this.owner = eProfile;
    }

    public final PersonalDataFragment owner;

    @Override
    public final void onClick(final View v) {
        // Both arguments are false.
        owner.dismiss();
    }
}
