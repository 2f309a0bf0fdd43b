/*
 * Adapts a Boolean callback into a FlowCollector, forwarding each emitted value.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(private val onValue: (Boolean) -> Unit) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onValue(value)
    }
}
