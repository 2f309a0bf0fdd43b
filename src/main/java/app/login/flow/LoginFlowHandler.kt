package app.login.flow

import android.content.Intent
import app.auth.AuthService.AuthResult
import app.metadata.ErrorNotification
import app.metadata.MetaData
import com.bugsnag.android.Bugsnag
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.feature.login.LoginActivity
import kotlinx.coroutines.flow.collect
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Collects the login flow state for the result of the login process and updates the LoginActivity
 * for every state: the loader is shown while the login is in progress, a failed authorization is reported
 * and a successful login continues with the MainActivity.
 */
class LoginFlowHandler(
    private val activity: LoginActivity,
    private val response: AuthorizationResponse?,
    private val exception: AuthorizationException?
) {
    /**
     * Each emitted state is handled in order as it arrives; this suspends until the login flow
     * completes or the calling coroutine is cancelled.
     */
    suspend fun proceed() {
        activity.viewModel.loginFlow(response, exception).collect { state ->
            "Handle LoginFlowState-update: $state"
            when (state) {
                // While the login runs, the onboarding layout is hidden and the loader shown; a
                // failed authorization reverses this.
                AuthResult.InProgress -> {
                    activity.vb.clOnBoarding.makeHidden()
                    activity.vb.sliLoader.makeVisible()
                }
                // A received code needs no UI change; the flow keeps running until a final state.
                AuthResult.CodeReceived -> {
                }
                is AuthResult.AuthorizationFailed -> {
                    // A failed authorization is reported to Bugsnag; the activity stays open
                    // and shows the onboarding again, so the user can retry.
                    activity.vb.clOnBoarding.makeVisible()
                    activity.vb.sliLoader.makeHidden()
                    Bugsnag.getClient().notify(
                        RuntimeException("State Authorization Failed occurred"),
                        ErrorNotification(MetaData("Login Error", "Cause", "LoginActivity"))
                    )
                }
                // start the MainActivity once the login has succeeded
                AuthResult.Authorized ->
                    activity.startActivity(Intent(activity, MainActivity::class.java)).also { activity.finish() }
            }
        }
    }
}
