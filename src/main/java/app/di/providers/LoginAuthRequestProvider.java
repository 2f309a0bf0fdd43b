/*
 * Builds an AppAuth authorization request for sign-in, with every endpoint, client and scope value
 * read from string resources. The service configuration pairs the authorize and token URLs. The
 * request carries the client id, response type, redirect URI, scope and prompt.
 */
package app.di.providers;

import android.content.Context;
import android.net.Uri;

import com.lorverex.mystromer.R;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class LoginAuthRequestProvider implements Provider {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public LoginAuthRequestProvider(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    AuthorizationServiceConfiguration authorizationServiceConfiguration = new AuthorizationServiceConfiguration(
        Uri.parse(context.getString(R.string.oauth_authorizeUrl)),
        Uri.parse(context.getString(R.string.oauth_tokenUrl)));
    String redirectUrl = context.getString(R.string.oauth_redirect_scheme) + "://"
        + context.getString(R.string.oauth_redirect_host);
    AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(authorizationServiceConfiguration,
        context.getString(R.string.oauth_client_id),
        context.getString(R.string.oauth_response_type), Uri.parse(redirectUrl));
    builder.setScope(context.getString(R.string.oauth_scope));
    // The OpenID Connect prompt value "login" asks the server to show its sign-in form even if a
    // session already exists.
    builder.setPrompt("login");
    return builder.build();
  }
}
