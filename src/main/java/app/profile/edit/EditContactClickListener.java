package app.profile.edit;

import android.view.View;

/*
 * Handle new contact requests
 */
public final class EditContactClickListener implements View.OnClickListener {

    public EditContactClickListener(final UserAccountFragment self) {
        owner = self;
    }

    public final UserAccountFragment owner;

    @Override
    public final void onClick(final View v) {
        // The tag names the dialog in the child fragment manager.
        new EditContactDialogFragment().show(owner.getChildFragmentManager(), "EditContactDialogFragment");
    }
}
