package app.di.providers;

import android.content.Context;
import android.net.Uri;

import com.lorverex.mystromer.R;

import reflect.k_2;

import java.util.Objects;

public final class AuthConfigFactory implements i.a.a {
  public final AuthModule module;

  public final i.a.a<Context> contextProvider;

  public AuthConfigFactory(AuthModule module, i.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AuthModule instance = module;
    Context context = contextProvider.get();
    Objects.requireNonNull(instance);
    k_2.e(context, "context");
    // The first Uri is read from oauth_registerUrl and the second from oauth_tokenUrl.
    k.a.a.j_2 serviceConfiguration = new k.a.a.j_2(Uri.parse(context.getString(R.string.oauth_registerUrl)),
        Uri.parse(context.getString(R.string.oauth_tokenUrl)));
    String redirectUrl = context.getString(R.string.oauth_redirect_scheme) + "://"
        + context.getString(R.string.oauth_redirect_host);
    k.a.a.g_2.b_2 builder = new k.a.a.g_2.b_2(serviceConfiguration, context.getString(R.string.oauth_client_id),
        context.getString(R.string.oauth_response_type), Uri.parse(redirectUrl));
    builder.c(context.getString(R.string.oauth_scope));
    builder.b("login");
    k.a.a.g_2 request = builder.a();
    k_2.d(request,
        "Builder(\n                authorizationServiceConfiguration,\n                context.getString(R.string.oauth_client_id),\n                context.getString(R.string.oauth_response_type),\n                Uri.parse(redirectUrl)\n        )\n                .setScope(context.getString(R.string.oauth_scope))\n                .setPrompt(Prompt.LOGIN)\n                .build()");
    return request;
  }
}
