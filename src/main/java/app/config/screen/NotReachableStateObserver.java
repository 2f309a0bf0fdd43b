/*
 * Shows an alert when the selected bike can't be reached, using the bike's own failure when there
 * is one. Every state it receives produces one alert with a retry button and a close button. Retry
 * runs a config refresh on the fragment.
 */
package app.config.screen;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.bike.BikeDetailStates;
import app.error.AppException;
import app.ui.ErrorDto;
import app.ui.base.ErrorDtoFactoryKt;
import app.ui.base.FragmentHostKt;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.config.ConfigFragment;

import java.util.Objects;

public final class NotReachableStateObserver implements Observer {
    public final ConfigFragment fragment;

    public NotReachableStateObserver(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BikeDetailStates.BikeDetailState.Fail fail;
        ConfigFragment configFragment = this.fragment;
        ConfigViewState configViewState = (ConfigViewState) obj;
        int defaultPage = ConfigFragment.defaultPage;
        Objects.requireNonNull(configFragment);
        BikeItem selectedBike = configViewState.getSelectedBike();
        ErrorDto errorDto = null;
        BikeDetailStates.BikeDetailState bikeDetailState;
        if (selectedBike == null) {
            bikeDetailState = null;
        } else {
            bikeDetailState = selectedBike.info;
        }
        // Only a Fail detail state carries an exception, so a missing bike or any other state
        // leaves fail null.
        if (bikeDetailState instanceof BikeDetailStates.BikeDetailState.Fail) {
            fail = (BikeDetailStates.BikeDetailState.Fail) bikeDetailState;
        } else {
            fail = null;
        }
        if (fail != null) {
            // The exception is turned into a localized title and text by the shared error factory.
            AppException failure = fail.getException();
            if (failure != null) {
                Context requireContext = configFragment.requireContext();
                errorDto = ErrorDtoFactoryKt.createErrorDto(failure, requireContext);
            }
        }
        // A missing bike, a non-Fail state, or a Fail without an exception all end up here, with
        // the generic no-connection title and hint.
        if (errorDto == null) {
            String string = configFragment.getString(R.string.noConnectionCouldBeEstablished);
            String hint = configFragment.getString(R.string.hintEnsureYourLorverexIsConnected);
            errorDto = new ErrorDto(string, hint);
        }
        String message = "handleInitialNotReachableState for Bike " + configViewState.selectedBikeId;
        // Close is given no action, so only retry triggers a refresh.
        FragmentHostKt.baseDialogActivity(configFragment).showAlert(errorDto.getTitle(), errorDto.getText(),
                configFragment.getString(R.string.buttonActionRetry), new ConfigRefreshAction(configFragment),
                configFragment.getString(R.string.buttonActionClose), null);
    }
}
