/*
 * Receives the view state of a bike removal for the profile fragment.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import app.ui.state.ViewState;

import com.lorverex.mystromer.feature.profile.ProfileFragment;

import java.util.Objects;

public final class RemoveBikeResultObserver implements Observer<ViewState> {
    public final ProfileFragment owner;

    @Override
    public final void onChanged(ViewState viewState) {
        // Emissions equal to the shared InitialState instance are skipped.
        if (!Objects.equals(viewState, ViewState.InitialState.INSTANCE)) {
            boolean success = viewState instanceof ViewState.SuccessState;
        }
    }

    public RemoveBikeResultObserver(ProfileFragment owner) {
        this.owner = owner;
    }
}
