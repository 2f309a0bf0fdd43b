/*
 * Handles the result of an authorization activity. On RESULT_OK with data, it reads the AppAuth
 * response and exception from the intent extras, and either of them may be absent. Both are handed
 * to a LoginFlowHandler that runs as a coroutine in the activity's lifecycle scope. Any other
 * outcome is reported to Bugsnag as a login error, and the user flow goes no further.
 */
package app.login.flow;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bugsnag.android.Bugsnag;

import app.metadata.ErrorNotification;
import app.metadata.MetaData;

import com.lorverex.mystromer.feature.login.LoginActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResultListener implements ActivityResultCallback<ActivityResult> {
    public final LoginActivity activity;

    public LoginResultListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AuthorizationResponse response;
        AuthorizationException exception;
        boolean isDataAvailable = false;
        // Both conditions are kept separately so the failure report can say which one was missing.
        boolean isResultOk = result.getResultCode() == Activity.RESULT_OK;
        Intent data = result.getData();
        if (data != null) {
            isDataAvailable = true;
        }
        if (isResultOk && isDataAvailable) {
            Preconditions.checkNotNull(data, "dataIntent must not be null");
            if (data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                try {
                    // Malformed JSON is not swallowed: it is rethrown as IllegalArgumentException
                    // and escapes this callback.
                    response = AuthorizationResponse.jsonDeserialize(new JSONObject(data.getStringExtra("net.openid.appauth.AuthorizationResponse")));
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Intent contains malformed auth response", e);
                }
            } else {
                response = null;
            }
            if (data.hasExtra("net.openid.appauth.AuthorizationException")) {
                try {
                    String stringExtra = data.getStringExtra("net.openid.appauth.AuthorizationException");
                    // An empty extra is rejected by this check, which is not covered by the
                    // JSONException handling.
                    Preconditions.checkNotEmpty(stringExtra, "jsonStr cannot be null or empty");
                    exception = AuthorizationException.fromJson(new JSONObject(stringExtra));
                } catch (JSONException e2) {
                    throw new IllegalArgumentException("Intent contains malformed exception data", e2);
                }
            } else {
                exception = null;
            }
            // Tying the coroutine to the lifecycle scope cancels it when the activity is
            // destroyed. The handler must cope with both a null response and a null exception.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginFlowHandler(this.activity, response, exception).proceed(continuation));
            return;
        }
        // The message records both flags, for example "isResultOK false, isDataAvailable true"
        // when the result code is not RESULT_OK but data came back.
        RuntimeException runtimeException = new RuntimeException("onActivityResult: isResultOK " + isResultOk + ", isDataAvailable " + isDataAvailable);
        MetaData metaData = new MetaData("Login Error", "Cause", "LoginActivity");
        Bugsnag.getClient().notify(runtimeException, new ErrorNotification(metaData));
    }
}
