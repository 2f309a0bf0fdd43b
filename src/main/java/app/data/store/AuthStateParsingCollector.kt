/*
 * Deserializes each emitted auth-state JSON string into an AppAuth AuthState before forwarding it;
 * a null string stays null without parsing.
 */
package app.data.store

import kotlinx.coroutines.flow.FlowCollector
import net.openid.appauth.AuthState

internal class AuthStateParsingCollector(private val collector: FlowCollector<AuthState?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val authState = value?.let { AuthState.jsonDeserialize(it) }
        collector.emit(authState)
    }
}
