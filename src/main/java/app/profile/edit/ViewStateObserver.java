/*
 * Drives the email dialog's submit button from the save view state. The idle state resets the
 * button and the initial state starts its loading display. On success the button is completed and
 * an EmailDismissTask for the owner is scheduled one second later. Any other state leaves the
 * button as it is.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import app.ui.state.ViewState;

import java.util.Objects;
import java.util.Timer;

public final class ViewStateObserver implements Observer<ViewState> {
    public final EditEmailDialogFragment owner;

    @Override
    public final void onChanged(ViewState viewState) {
        if (Objects.equals(viewState, ViewState.PendingState.IdleState.INSTANCE)) {
            owner.vb.submitButton.reset();
        } else if (Objects.equals(viewState, ViewState.InitialState.INSTANCE)) {
            owner.vb.submitButton.startLoading();
        } else if (viewState instanceof ViewState.SuccessState) {
            owner.vb.submitButton.complete();
            // Each success creates a new non-daemon timer thread. The task runs on that thread,
            // not on the main thread, after 1000 ms.
            Timer t = new Timer("delayedDismissal", false);
            t.schedule(new EmailDismissTask(owner), 1000L);
        }
    }

    public ViewStateObserver(EditEmailDialogFragment owner) {
        this.owner = owner;
    }
}
