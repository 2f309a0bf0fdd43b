/*
 * Builds the authorization request used for registration from string resources. The register
 * endpoint is used as the authorization endpoint of the service configuration, next to the token
 * endpoint. The request carries the client id, response type, redirect URI, scope and a login
 * prompt. Every get() builds a new request and reads the resources from the injected context
 * again.
 */
package app.di.providers;

import android.content.Context;
import android.net.Uri;

import com.lorverex.mystromer.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RegisterAuthRequestProvider implements javax.inject.Provider {
  public final AuthModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public RegisterAuthRequestProvider(AuthModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AuthModule instance = module;
    Context context = contextProvider.get();
    Objects.requireNonNull(instance);
    Intrinsics.checkNotNullParameter(context, "context");
    net.openid.appauth.AuthorizationServiceConfiguration serviceConfiguration = new net.openid.appauth.AuthorizationServiceConfiguration(Uri.parse(context.getString(R.string.oauth_registerUrl)),
        Uri.parse(context.getString(R.string.oauth_tokenUrl)));
    String redirectUrl = context.getString(R.string.oauth_redirect_scheme) + "://"
        + context.getString(R.string.oauth_redirect_host);
    net.openid.appauth.AuthorizationRequest.Builder builder = new net.openid.appauth.AuthorizationRequest.Builder(serviceConfiguration, context.getString(R.string.oauth_client_id),
        context.getString(R.string.oauth_response_type), Uri.parse(redirectUrl));
    builder.setScope(context.getString(R.string.oauth_scope));
    // The "login" prompt asks the authorization server to authenticate the user again rather than
    // reuse an existing session.
    builder.setPrompt("login");
    net.openid.appauth.AuthorizationRequest request = builder.build();
    Intrinsics.checkNotNullExpressionValue(request,
        "Builder(\n                authorizationServiceConfiguration,\n                context.getString(R.string.oauth_client_id),\n                context.getString(R.string.oauth_response_type),\n                Uri.parse(redirectUrl)\n        )\n                .setScope(context.getString(R.string.oauth_scope))\n                .setPrompt(Prompt.LOGIN)\n                .build()");
    return request;
  }
}
