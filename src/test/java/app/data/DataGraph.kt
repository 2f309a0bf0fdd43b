/*
 * Builds the app's data layer for tests by calling its generated provider classes by hand instead
 * of through a component. Each dependency is a Provider: single wraps one in a lazy value so the
 * graph creates it at most once, and p builds a new value on every get. Kotlin runs initializers
 * and the init block top to bottom, so the init block writes a signed-in auth state through prefs
 * before the auth, OkHttp and Retrofit providers are declared. The repositories are built eagerly.
 * run executes their suspend calls on the IO dispatcher while it serves the Robolectric main
 * looper.
 */
package app.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import app.api.interceptor.ErrorResponseInterceptorProvider
import app.api.interceptor.DefaultHeadersInterceptorProvider
import app.api.interceptor.NetworkAvailabilityInterceptorProvider
import app.api.interceptor.EmptyBodyInterceptorProvider
import app.api.interceptor.OAuthTokenInterceptorProvider
import app.bike.repository.BikeRepository
import app.bike.repository.AuthRepoProvider
import app.bike.repository.BikeLocalRepositoryProvider
import app.bike.repository.UserRepository
import app.data.store.UserPreferences
import app.di.providers.*
import com.lorverex.mystromer.R
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.Shadows.shadowOf

/** The data-layer graph joined from the app's own providers, as AppComponentImpl joins them. */
class DataGraph(context: Context, tokens: Map<String, Any>) {
    /**
     * Calls the factory anew on every get and casts the result to T; the cast is unchecked, so a
     * wrong type shows up only where the value is used.
     */
    private fun <T> p(get: () -> Any) = Provider<T> { @Suppress("UNCHECKED_CAST") (get() as T) }
    /**
     * Memoizes the factory: the lazy block runs on the first get, and every later get returns that
     * same instance, so db, moshi, okHttp and retrofit are each shared across the graph.
     */
    private fun <T> single(get: () -> Any): Provider<T> = lazy { get() }.let { l -> p { l.value } }

    private val ctx = Provider { context }
    private val dispatchers = single<app.dispatch.DispatcherProvider> { DefaultDispatchersProvider(DataModule()).get() }
    private val dataStore = single<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> { DataStoreProvider(DataModule(), ctx).get() }
    /**
     * Must stay above the init block, which writes through prefs; moved below it, prefs would not
     * be initialized yet when init runs.
     */
    private val prefs = single<UserPreferences> { UserPreferencesProvider(RepositoryModule(), dataStore).get() }
    init {
        com.lorverex.mystromer.feature.login.SignInHost.clearPreferences()
        // The signed-in state as the login flow stores it: an AuthState holding the stub's token reply.
        val config = AuthorizationServiceConfiguration(
            Uri.parse(context.getString(R.string.oauth_authorizeUrl)), Uri.parse(context.getString(R.string.oauth_tokenUrl)))
        // The token map must hold refresh_token and access_token as String and expires_in as Long;
        // any other type makes these casts throw ClassCastException while the graph is
        // constructed.
        val request = TokenRequest.Builder(config, context.getString(R.string.oauth_client_id))
            .setGrantType("refresh_token").setRefreshToken(tokens["refresh_token"] as String).build()
        val response = TokenResponse.Builder(request).setTokenType("Bearer")
            .setAccessToken(tokens["access_token"] as String).setRefreshToken(tokens["refresh_token"] as String)
            .setAccessTokenExpiresIn(tokens["expires_in"] as Long).build()
        // runBlocking waits for the write, so the auth service built later through
        // AuthRepoProvider(prefs) reads preferences that already hold the signed-in state.
        runBlocking { prefs.get().writeAuthState(AuthState(config).apply { update(response, null) }) }
    }

    private val db = single<com.lorverex.mystromer.data.db.LorverexDatabase> { DatabaseFactory(DatabaseModule(), ctx).get() }
    private val moshi = single<com.squareup.moshi.Moshi> { MoshiProvider(AppModule()).get() }
    private val authService = single<app.auth.AuthService> {
        AuthServiceFactory(AuthModule(), p { LoginAuthRequestProvider(AuthModule(), ctx).get() },
            p { RegisterAuthRequestProvider(AuthModule(), ctx).get() }, p { LogoutAuthRequestProvider(AuthModule(), ctx).get() },
            p { AuthServiceProvider(AuthModule(), ctx).get() }, AuthRepoProvider(prefs)).get()
    }
    /**
     * The token interceptor is given authService, which reads the same prefs, so requests carry
     * the tokens written in init.
     */
    private val okHttp = single<okhttp3.OkHttpClient> {
        OkHttpClientProvider(AppModule(),
            p { NetworkAvailabilityInterceptorProvider(p { context.getSystemService(ConnectivityManager::class.java) }).get() },
            p { DefaultHeadersInterceptorProvider.InstanceHolder.INSTANCE.get() }, p { EmptyBodyInterceptorProvider.InstanceHolder.INSTANCE.get() },
            p { OAuthTokenInterceptorProvider(authService).get() }, p { ErrorResponseInterceptorProvider(moshi).get() }).get()
    }
    private val retrofit = single<retrofit2.Retrofit> {
        RetrofitProvider(AppModule(), p { BaseUrlProvider(AppModule(), ctx).get() }, moshi, okHttp).get()
    }
    private val userDataStore = single<app.data.store.UserDataStore> { UserDataStoreProvider(RepositoryModule(), dataStore).get() }

    /**
     * Each read goes through the single provider, so it returns the one shared database and
     * creates it if no repository has asked for it yet.
     */
    val database get() = db.get()
    val bikeRepository = BikeRepositoryProvider(RepositoryModule(),
        BikeLocalRepositoryProvider(p { BikeDaoProvider(DatabaseModule(), db).get() }, dispatchers),
        p { BikeApiProvider(AppModule(), retrofit).get() }, p { BikeSettingsApiProvider(AppModule(), retrofit).get() },
        userDataStore, dispatchers).get() as BikeRepository
    val userRepository = UserRepositoryProvider(RepositoryModule(), p { UserDaoProvider(DatabaseModule(), db).get() },
        p { UserApiProvider(AppModule(), retrofit).get() }, userDataStore, dispatchers).get() as UserRepository

    /** Runs [block] off the main thread while the Robolectric main looper serves Dispatchers.Main. */
    fun <T> run(block: suspend CoroutineScope.() -> T): T {
        // The block runs on the IO dispatcher while this thread, which owns the Robolectric main
        // looper, idles that looper every 2 ms, so work the block posts to Dispatchers.Main can
        // run instead of waiting forever.
        val job = CoroutineScope(Dispatchers.IO).async(block = block)
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(2) }
        // The job has completed by now, so await returns at once with its result or rethrows the
        // block's exception, which is what lets assertThrows see repository errors.
        return runBlocking { job.await() }
    }
}
