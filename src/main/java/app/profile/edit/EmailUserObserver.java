/*
 * Binds the dialog's submit button to each non-null user that is emitted, replacing the previous
 * click listener.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import app.bike.User;

public final class EmailUserObserver implements Observer<User> {
    public final EditEmailDialogFragment owner;

    @Override
    public final void onChanged(User user) {
        // A null user keeps whatever listener the button already has.
        if (user != null) {
            owner.vb.submitButton.setOnClickListener(new EmailSubmitClickListener(owner, user));
        }
    }

    public EmailUserObserver(EditEmailDialogFragment owner) {
        this.owner = owner;
    }
}
