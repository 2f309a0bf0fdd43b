/*
 * Resets the newsletter fragment's agree button whenever an error is emitted; the error itself is
 * not read.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

public final class SubscriptionErrorObserver implements Observer<Throwable> {
    public final EditNewsletterFragment owner;

    @Override
    public final void onChanged(Throwable error) {
        owner.vb.agreeButton.reset();
    }

    public SubscriptionErrorObserver(EditNewsletterFragment owner) {
        this.owner = owner;
    }
}
