package app.profile.edit;

import androidx.lifecycle.Observer;

import app.bike.User;

public final class UserUpdateObserver2 implements Observer<User> {
    public final EditEmailDialogFragment owner;

    @Override
    public final void onChanged(User user) {
        if (user != null) {
            // Each non-null user replaces the listener, so a click sends the latest user; a null
            // user keeps the old listener.
            owner.vb.submitButton.setOnClickListener(new SubscriptionUserActionClickListener(owner, user));
        }
    }

    public UserUpdateObserver2(EditEmailDialogFragment owner) {
        this.owner = owner;
    }
}
