/*
 * On click, hides the dialog's error panel and asks the owner's view model to update the email of
 * the user captured at construction.
 */
package app.profile.edit;

import android.view.View;

import app.bike.User;

public final class EmailSubmitClickListener implements View.OnClickListener {
    public final EditEmailDialogFragment owner;
    public final User user;

    @Override
    public final void onClick(View view) {
        // Hiding first clears an error left from an earlier attempt before the new request starts.
        owner.vb.errorBinding.root.setVisibility(View.GONE);
        owner.getViewModel().updateEmail(user);
    }

    public EmailSubmitClickListener(EditEmailDialogFragment owner, User user) {
        this.owner = owner;
        this.user = user;
    }
}
