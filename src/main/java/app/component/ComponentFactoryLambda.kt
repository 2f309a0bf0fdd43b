/*
 * A no-argument function returning, on every call, the ViewModelStoreOwner given at construction.
 */
package app.component

import androidx.lifecycle.ViewModelStoreOwner

class ComponentFactoryLambda(private val owner: ViewModelStoreOwner) : (() -> ViewModelStoreOwner) {

    override fun invoke(): ViewModelStoreOwner {
        return this.owner
    }
}
