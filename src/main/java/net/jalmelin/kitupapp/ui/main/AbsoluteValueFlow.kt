/*
 * Adapts a Float flow so collectors receive only magnitudes, by wrapping each downstream collector
 * in an AbsoluteValueCollector on every collect.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbsoluteValueFlow(
    private val flow: Flow<Float>,
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(AbsoluteValueCollector(collector))
    }
}
