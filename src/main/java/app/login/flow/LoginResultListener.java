package app.login.flow;

import android.content.Intent;

import b.c.a.j_2;

import app.metadata.ErrorNotification;
import app.metadata.MetaData;

import com.lorverex.mystromer.feature.login.LoginActivity;

import k.a.a.h_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the authorization activity result and hands the response or exception to the login
 * flow.
 */
public final class LoginResultListener implements g.a.e.b_2 {
    public final LoginActivity activity;

    public LoginResultListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        g.a.e.a result = (g.a.e.a) obj;
        h_2 response;
        k.a.a.d exception;
        boolean isDataAvailable = false;
        // The result code -1 is the platform's RESULT_OK value.
        boolean isResultOk = result.g == -1;
        Intent data = result.h;
        if (data != null) {
            isDataAvailable = true;
        }
        if (isResultOk && isDataAvailable) {
            c.a.a.a.v0.m.n1.c_2.E(data, "dataIntent must not be null");
            // Either extra may be absent; the flow handler gets null for any that is missing.
            if (data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                try {
                    response = h_2.c(new JSONObject(data.getStringExtra("net.openid.appauth.AuthorizationResponse")));
                } catch (JSONException e) {
                    // Malformed JSON is fatal here rather than being reported as a login error.
                    throw new IllegalArgumentException("Intent contains malformed auth response", e);
                }
            } else {
                response = null;
            }
            if (data.hasExtra("net.openid.appauth.AuthorizationException")) {
                try {
                    String stringExtra = data.getStringExtra("net.openid.appauth.AuthorizationException");
                    // The exception extra must be non-empty before it is parsed.
                    c.a.a.a.v0.m.n1.c_2.D(stringExtra, "jsonStr cannot be null or empty");
                    exception = k.a.a.d.e(new JSONObject(stringExtra));
                } catch (JSONException e2) {
                    throw new IllegalArgumentException("Intent contains malformed exception data", e2);
                }
            } else {
                exception = null;
            }
            // The flow runs in the activity's lifecycle scope, so it stops with the activity.
            c.a.a.a.v0.m.n1.c_2.J0(g.q.k_2.b(this.activity), null, 0, new LoginFlowHandler(this.activity, response, exception, null), 3, null);
            return;
        }
        // A cancelled or dataless result is only reported, with both flags in the message; the
        // user stays on the login screen.
        RuntimeException runtimeException = new RuntimeException("onActivityResult: isResultOK " + isResultOk + ", isDataAvailable " + isDataAvailable);
        MetaData metaData = new MetaData("Login Error", "Cause", "LoginActivity");
        j_2.a().d(runtimeException, new ErrorNotification(metaData));
    }
}
