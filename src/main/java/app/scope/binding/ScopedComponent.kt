/*
 * Extends ScopeBase with a read-only scope property exposing the component's ScopeKey.
 */
package app.scope.binding

import app.scope.ScopeBase
import app.scope.ScopeKey

interface ScopedComponent : ScopeBase {
    val scope: ScopeKey
}
