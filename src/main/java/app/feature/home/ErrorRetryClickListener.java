package app.feature.home;

import android.content.Context;
import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;

import app.bike.BikeDetailStates;
import app.error.AppException;
import app.ui.ErrorDto;
import app.ui.base.BaseDialogActivity;

/**
 * Shows the failure behind a failed bike load, with retry and close actions.
 */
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
        int defaultPosition = HomeFragment.defaultPosition;
        c.x.c.k_2.e(homeFragment, "this$0");
        // The cast works only for a failed state; this listener is set only on failure.
        AppException.Base failure = ((BikeDetailStates.BikeDetailState.Fail) bikeDetailState).failure;
        Context context = homeFragment.B0();
        c.x.c.k_2.d(context, "requireContext()");
        ErrorDto errorDto = b.d.c.a.a.D3(failure, context);
        // Retry is handled by HomeBikeStatusHandler with the same state; close has no action.
        BaseDialogActivity.showAlert(b.d.c.a.a.S2(homeFragment), errorDto.title, errorDto.text, homeFragment.J(R.string.buttonActionRetry), new HomeBikeStatusHandler(bikeDetailState, homeFragment), homeFragment.J(R.string.buttonActionClose), null, 32, null);
    }
}
