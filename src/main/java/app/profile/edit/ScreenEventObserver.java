package app.profile.edit;

import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.Timer;

/*
 * Delayed dialog shutdown after success
 */
public final class ScreenEventObserver implements Observer<UiEvent> {

    public ScreenEventObserver(final PersonalDataFragment o) {
        owner = o;
    }

    public final PersonalDataFragment owner;

    @Override
    public final void onChanged(final UiEvent uiEvent) {
        PersonalDataFragment captureSelf = owner;
        if (Objects.equals(uiEvent, UiEvent.ErrorEvent.INSTANCE)) {
            // Error, loading and success each put the save button in a different state through b,
            // c and d.
            captureSelf.vb.saveButton.showIdle();
        } else if (Objects.equals(uiEvent, UiEvent.LoadingEvent.INSTANCE)) {
            captureSelf.vb.saveButton.showLoading();
        } else if (Objects.equals(uiEvent, UiEvent.SuccessEvent.INSTANCE)) {
            captureSelf.vb.saveButton.showSuccess();
            final Timer t = new Timer("delayedDismissal", false);
            // Saving succeeded, so the dialog is closed after a one-second delay on a non-daemon
            // timer thread.
            t.schedule(new EditNewsletterDismissTask(captureSelf), 1000);
        }
    }
}
