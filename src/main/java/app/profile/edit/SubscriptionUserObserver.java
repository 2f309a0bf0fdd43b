/*
 * For each non-null user, sets the label and checked state of the consent checkbox and binds the
 * agree button to a toggle listener for that user.
 */
package app.profile.edit;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import app.bike.User;

import com.lorverex.mystromer.R;

public final class SubscriptionUserObserver implements Observer<User> {
    public final EditNewsletterFragment owner;

    @Override
    public final void onChanged(User user) {
        // A null emission leaves the checkbox and the button unchanged.
        if (user != null) {
            owner.vb.agreeCheckBox.setText(R.string.subscribed);
            CheckBox agreeCheckBox = owner.vb.agreeCheckBox;
            Boolean mayReceiveMails = user.mayReceiveMails;
            // A missing mail setting shows as unchecked.
            agreeCheckBox.setChecked(mayReceiveMails == null ? false : mayReceiveMails.booleanValue());
            owner.vb.agreeButton.setOnClickListener(new SubscribeToggleClickListener(user, owner));
        }
    }

    public SubscriptionUserObserver(EditNewsletterFragment owner) {
        this.owner = owner;
    }
}
