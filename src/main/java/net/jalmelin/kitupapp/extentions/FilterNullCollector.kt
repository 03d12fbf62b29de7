/*
 * Wraps a collector, forwarding a value only when isNull() returns true for it.
 */
package net.jalmelin.kitupapp.extentions

import kotlinx.coroutines.flow.FlowCollector

internal open class FilterNullCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value.isNull()) {
            collector.emit(value)
        }
    }
}
