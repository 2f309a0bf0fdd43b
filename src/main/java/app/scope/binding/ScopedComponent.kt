package app.scope.binding

import app.core.runtime.reflect.impl.base.ScopeBase
import app.core.runtime.reflect.impl.loader.model.structure.ScopeKey

/**
 * Component tied to one scope; the scope key identifies which scope it belongs to.
 */
interface ScopedComponent : ScopeBase {
    val scope: ScopeKey
}
