/*
 * Drives the newsletter dialog's agree button from the save state it observes, and after a success
 * it schedules the fragment's dismissal one second later.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.Timer;

/*
 * Agree button events
 */
public final class DismissEventObserver implements Observer<ViewState> {

    public DismissEventObserver(final EditNewsletterFragment this$0) {
        mFrag = this$0;
    }

    public final EditNewsletterFragment mFrag;

    @Override
    public final void onChanged(final ViewState uiEvent) {
        final EditNewsletterFragment self = mFrag;
        // Any state other than Error, Loading or Success matches no branch and leaves the button
        // as it is.
        if (Objects.equals(uiEvent, ViewState.Error.INSTANCE)) {
            // Error, loading and success each put the agree button in a different state.
            self.vb.agreeButton.showIdle();
        } else if (Objects.equals(uiEvent, ViewState.Loading.INSTANCE)) {
            self.vb.agreeButton.showLoading();
        } else if (Objects.equals(uiEvent, ViewState.Success.INSTANCE)) {
            self.vb.agreeButton.showSuccess();
            // Each success event starts its own non-daemon Timer thread, which runs
            // NewsletterDismissTask once after 1000 ms.
            final Timer t = new Timer("delayedDismissal", false);
            t.schedule(new NewsletterDismissTask(self), 1000);
        }
    }
}
