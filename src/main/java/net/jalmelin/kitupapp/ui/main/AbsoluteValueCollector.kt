/*
 * Wraps a Float collector so each emitted number reaches it as its absolute value, e.g. -0.4
 * becomes 0.4.
 */
package net.jalmelin.kitupapp.ui.main

import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

class AbsoluteValueCollector<T>(private val collector: FlowCollector<Float>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Numbers, since anything else fails the cast.
        collector.emit(abs((value as Number).toFloat()))
    }
}
