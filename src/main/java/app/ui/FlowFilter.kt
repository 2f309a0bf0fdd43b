/*
 * Wraps a flow and passes on only the values the predicate accepts, each judged against the value
 * that came before it.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowFilter<T>(
    private val upstream: Flow<T>,
    private val predicate: (last: T?, current: T) -> Boolean,
    private val lastValue: Ref.ObjectRef<T?>
) : Flow<T> {
    // previous starts as null
    constructor(upstream: Flow<T>, predicate: (last: T?, current: T) -> Boolean) :
        this(upstream, predicate, Ref.ObjectRef())

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            val passes = predicate(lastValue.element, value)
            // The value is stored even when it is rejected, so the predicate compares against the
            // previous upstream value, not the last emitted one. The ref belongs to the instance,
            // so a later collect starts from the last value seen.
            lastValue.element = value
            if (passes) collector.emit(value)
        }
    }
}
