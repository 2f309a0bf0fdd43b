/*
 * Defines one create call that turns a ScopeKey into a ScopedComponent.
 */
package app.scope.binding

import app.scope.ScopeKey

interface ScopeFactory {
    fun create(scope: ScopeKey): ScopedComponent
}
