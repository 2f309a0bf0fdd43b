package app.profile.edit;

import android.view.View;

/*
 * Handle new address requests
 */
public final class EditAddressClickListener implements View.OnClickListener {

    public EditAddressClickListener(final UserAccountFragment self) {
        owner = self;
    }

    public final UserAccountFragment owner;

    @Override
    public final void onClick(final View v) {
        // The tag names the dialog in the child fragment manager.
        new EditAddressDialogFragment().show(owner.getChildFragmentManager(), "EditAddressDialogFragment");
    }
}
