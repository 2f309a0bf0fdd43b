/*
 * Mirrors each view state emitted during a trip reset on the fragment's select button, showing it
 * as loading, success or error. An error state also passes its throwable to the fragment's
 * presenter so the error is shown to the user.
 */
package app.feature.home.tripinfo;

import app.ui.base.ErrorHandler;

import app.ui.state.ViewState;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ActionStateObserver implements Observer {
    public final TripInfoFragment fragment;

    public ActionStateObserver(TripInfoFragment tripInfoFragment) {
        this.fragment = tripInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        TripInfoFragment fragment = this.fragment;
        ViewState state = (ViewState) obj;
        Objects.requireNonNull(fragment);
        // The initial state is matched by equality with its singleton, while the other two are
        // matched by type. Any other state leaves the button as it is.
        if (Objects.equals(state, ViewState.InitialState.INSTANCE)) {
            fragment.vb.selectButton.showLoading();
        } else if (state instanceof ViewState.SuccessState) {
            fragment.vb.selectButton.showSuccess();
        } else if (state instanceof ViewState.ErrorState) {
            Throwable throwable = ((ViewState.ErrorState) state).getT();
            fragment.vb.selectButton.showError();
            ErrorHandler errorHandler = fragment.presenter;
            errorHandler.showError(throwable);
        }
    }
}
