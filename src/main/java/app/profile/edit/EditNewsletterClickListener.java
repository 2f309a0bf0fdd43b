package app.profile.edit;

import android.view.View;

/*
 * Opens the newsletter dialog
 */
public final class EditNewsletterClickListener implements View.OnClickListener {

    public final UserAccountFragment owner;

    public EditNewsletterClickListener(final UserAccountFragment userAccountFragment) {
        owner = userAccountFragment;
    }

    @Override
    public final void onClick(final View v) {
        // The tag names the dialog in the child fragment manager.
        new EditNewsletterFragment().show(owner.getChildFragmentManager(), "EditNewsletterDialogFragment");
    }
}
