package app.profile.edit;

import android.view.View;

/*
 * Handle new email requests
 */
public final class EditEmailClickListener implements View.OnClickListener {

    public EditEmailClickListener(final UserAccountFragment self) {
        owner = self;
    }

    public final UserAccountFragment owner;

    @Override
    public final void onClick(final View v) {
        // The tag names the dialog in the child fragment manager.
        new EditEmailDialogFragment().show(owner.getChildFragmentManager(), "EditEmailDialogFragment");
    }
}
