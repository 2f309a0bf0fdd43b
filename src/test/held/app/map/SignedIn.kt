package app.map

import android.net.Uri
import app.di.appComponent
import com.lorverex.mystromer.R
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.RuntimeEnvironment
import stub.StubServer

/** The signed-in state as the login flow stores it, holding a token pair the stub issued. */
object SignedIn {
    fun with(stub: StubServer) {
        val context = RuntimeEnvironment.getApplication()
        val tokens = stub.issueTokens()
        val config = AuthorizationServiceConfiguration(
            Uri.parse(context.getString(R.string.oauth_authorizeUrl)), Uri.parse(context.getString(R.string.oauth_tokenUrl)))
        val request = TokenRequest.Builder(config, context.getString(R.string.oauth_client_id))
            .setGrantType("refresh_token").setRefreshToken(tokens["refresh_token"] as String).build()
        val response = TokenResponse.Builder(request).setTokenType("Bearer")
            .setAccessToken(tokens["access_token"] as String).setRefreshToken(tokens["refresh_token"] as String)
            .setAccessTokenExpiresIn(tokens["expires_in"] as Long).build()
        val store = context.appComponent().authService.authRepo.authStateDataStore
        offMain { store.writeAuthState(AuthState(config).apply { update(response, null) }) }
    }
}
