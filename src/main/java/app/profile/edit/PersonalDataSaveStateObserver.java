/*
 * Shows the personal-data dialog's save state on its save button. After a successful save it
 * dismisses the dialog one second later through PersonalDataDismissTask.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.Timer;

/*
 * Delayed dialog shutdown after success
 */
public final class PersonalDataSaveStateObserver implements Observer<ViewState> {

    public PersonalDataSaveStateObserver(final EditPersonalDataDialog o) {
        owner = o;
    }

    public final EditPersonalDataDialog owner;

    @Override
    public final void onChanged(final ViewState uiEvent) {
        EditPersonalDataDialog captureSelf = owner;
        if (Objects.equals(uiEvent, ViewState.Error.INSTANCE)) {
            // Error, loading and success each put the save button in a different state.
            captureSelf.vb.saveButton.showIdle();
        } else if (Objects.equals(uiEvent, ViewState.Loading.INSTANCE)) {
            captureSelf.vb.saveButton.showLoading();
        } else if (Objects.equals(uiEvent, ViewState.Success.INSTANCE)) {
            captureSelf.vb.saveButton.showSuccess();
            // Each Success event starts its own non-daemon Timer thread, which fires once after
            // 1000 ms. States other than Error, Loading and Success leave the button unchanged.
            final Timer t = new Timer("delayedDismissal", false);
            t.schedule(new PersonalDataDismissTask(captureSelf), 1000);
        }
    }
}
