/*
 * Starts registration on click. It builds the authorization intent from the register request and
 * launches it through the same launcher as login, falling back to the activity when no intent
 * exists.
 */
package app.login.flow;

import android.content.Intent;
import android.view.View;

import com.lorverex.mystromer.feature.login.LoginActivity;

import java.util.Objects;

import app.auth.AuthService;

public final class RegisterIntentClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public RegisterIntentClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        AuthService authService = activity.getAuthService();
        Objects.requireNonNull(authService);
        Intent intent = null;
        try {
            // An exception thrown here leaves the intent null. This falls through to the same
            // onLoginIntentUnavailable fallback that the login path uses.
            intent = authService.getAuthorizationService().getAuthorizationRequestIntent(authService.getRegisterRequest());
        } catch (Exception e) {
            // a missing intent is handled below
        }
        if (intent != null) {
            activity.loginLauncher.launch(intent, null);
        } else {
            activity.onLoginIntentUnavailable();
        }
    }
}
