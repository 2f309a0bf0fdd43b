/*
 * Dismisses the owning newsletter fragment on click.
 */
package app.profile.edit;

import android.view.View;

public final class SubscriptionCancelClickListener implements View.OnClickListener {
    public final EditNewsletterFragment owner;

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }

    public SubscriptionCancelClickListener(EditNewsletterFragment owner) {
        this.owner = owner;
    }
}
