/*
 * Opens an alert for a failed bike load when the home screen's error view is tapped, with a title
 * and text built from the failure's exception. HomeLoadingStateObserver creates it only from its
 * Fail branch, holding that state.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;

import app.bike.BikeDetailStates;
import app.error.AppException;
import app.ui.ErrorDto;
import app.ui.base.ErrorDtoFactoryKt;
import app.ui.base.FragmentHostKt;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final BikeDetailStates.BikeDetailState state;
    public final HomeFragment fragment;

    public ErrorRetryClickListener(BikeDetailStates.BikeDetailState bikeDetailState, HomeFragment homeFragment) {
        this.state = bikeDetailState;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BikeDetailStates.BikeDetailState bikeDetailState = this.state;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The cast needs a Fail state, and any other state would throw ClassCastException on tap;
        // the Fail-only creation in HomeLoadingStateObserver keeps this true.
        AppException failure = ((BikeDetailStates.BikeDetailState.Fail) bikeDetailState).getException();
        Context context = homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // createErrorDto needs a context, so requireContext throws if the fragment is no longer
        // attached at tap time.
        ErrorDto errorDto = ErrorDtoFactoryKt.createErrorDto(failure, context);
        // Retry is handled by BikeFetchRetryAction with the same state; close has no action.
        FragmentHostKt.baseDialogActivity(homeFragment).showAlert(errorDto.getTitle(), errorDto.getText(), homeFragment.getString(R.string.buttonActionRetry), new BikeFetchRetryAction(bikeDetailState, homeFragment), homeFragment.getString(R.string.buttonActionClose), null);
    }
}
