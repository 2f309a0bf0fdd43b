/*
 * On click, copies the checkbox state into the captured user's mail consent and passes that user
 * to the view model's newsletter update.
 */
package app.profile.edit;

import android.view.View;

import app.bike.User;

public final class SubscribeToggleClickListener implements View.OnClickListener {
    public final User user;
    public final EditNewsletterFragment owner;

    @Override
    public final void onClick(View view) {
        // The user is changed in place, so the update sends the checkbox value.
        user.mayReceiveMails = owner.vb.agreeCheckBox.isChecked();
        owner.getViewModel().updateNewsletter(user);
    }

    public SubscribeToggleClickListener(User user, EditNewsletterFragment owner) {
        this.user = user;
        this.owner = owner;
    }
}
