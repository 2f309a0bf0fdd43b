/*
 * Turns a flow of auth-state strings into parsed AuthState values by wrapping each downstream
 * collector in AuthStateParsingCollector.
 */
package app.data.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.openid.appauth.AuthState

internal class AuthStateParsingFlow(private val source: Flow<String?>) : Flow<AuthState?> {
    override suspend fun collect(collector: FlowCollector<AuthState?>) {
        source.collect(AuthStateParsingCollector(collector))
    }
}
