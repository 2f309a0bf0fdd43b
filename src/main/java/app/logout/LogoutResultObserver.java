/*
 * Reacts to logout view states. Only a success state is handled: its payload is cast to an Intent
 * and launched from the held LogoutActivity for a result. Every other state is ignored.
 */
package app.logout;

import android.content.Intent;

import app.ui.state.ViewState;

import com.lorverex.mystromer.feature.logout.LogoutActivity;

import androidx.lifecycle.Observer;

public final class LogoutResultObserver implements Observer<ViewState<? extends Intent>> {
    public final LogoutActivity activity;

    @Override
    public final void onChanged(ViewState<? extends Intent> viewState) {
        LogoutActivity logoutActivity = this.activity;
        if (viewState instanceof ViewState.SuccessState) {
            Intent intent = (Intent) ((ViewState.SuccessState) viewState).getData();
            // Request code 1 identifies this launch when the activity receives its result
            // callback.
            logoutActivity.startActivityForResult(intent, 1);
        }
    }

    public LogoutResultObserver(LogoutActivity activity) {
        this.activity = activity;
    }
}
