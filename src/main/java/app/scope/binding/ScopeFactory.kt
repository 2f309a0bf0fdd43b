package app.scope.binding

import app.core.runtime.reflect.impl.loader.model.structure.ScopeKey

/**
 * Builds a component for the given scope key.
 */
interface ScopeFactory {
    fun create(scope: ScopeKey): ScopedComponent
}
