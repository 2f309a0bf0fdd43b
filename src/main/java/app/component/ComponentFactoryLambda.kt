package app.component

/**
 * Wraps an object as a no-argument function that returns the same instance on every call.
 */
class ComponentFactoryLambda(private val owner: Any) : (() -> Any) {

    override fun invoke(): Any {
        return this.owner
    }
}
