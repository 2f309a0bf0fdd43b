/*
 * Builds an AppAuth authorization request aimed at the logout URL. The configuration uses the
 * logout URL as its authorization endpoint, next to the token URL. Client id, response type,
 * redirect URI, scope and prompt are set the same way as in the login request.
 */
package app.di.providers;

import android.content.Context;
import android.net.Uri;

import com.lorverex.mystromer.R;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class LogoutAuthRequestProvider implements Provider {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public LogoutAuthRequestProvider(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // Only this first endpoint differs from the login request; the token URL is still passed
    // because the configuration constructor takes both.
    AuthorizationServiceConfiguration authorizationServiceConfiguration = new AuthorizationServiceConfiguration(
        Uri.parse(context.getString(R.string.oauth_logoutUrl)),
        Uri.parse(context.getString(R.string.oauth_tokenUrl)));
    String redirectUrl = context.getString(R.string.oauth_redirect_scheme) + "://"
        + context.getString(R.string.oauth_redirect_host);
    AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(authorizationServiceConfiguration,
        context.getString(R.string.oauth_client_id),
        context.getString(R.string.oauth_response_type), Uri.parse(redirectUrl));
    builder.setScope(context.getString(R.string.oauth_scope));
    // Prompt "login" asks the server to re-authenticate instead of silently reusing an existing
    // browser session.
    builder.setPrompt("login");
    return builder.build();
  }
}
