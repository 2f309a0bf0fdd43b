/*
 * On click, hides the dialog's error panel and asks the owner's view model to update the profile
 * with the user captured at construction.
 */
package app.profile.edit;

import android.view.View;

import app.bike.User;

public final class ContactSubmitClickListener implements View.OnClickListener {
    public final EditContactDialogFragment owner;
    public final User user;

    @Override
    public final void onClick(View view) {
        // Hiding first clears an error left from an earlier attempt before the new request starts.
        owner.vb.errorBinding.root.setVisibility(View.GONE);
        owner.getViewModel().updateProfile(user);
    }

    public ContactSubmitClickListener(EditContactDialogFragment owner, User user) {
        this.owner = owner;
        this.user = user;
    }
}
