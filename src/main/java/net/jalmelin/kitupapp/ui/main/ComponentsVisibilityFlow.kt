/*
 * Gates a Float flow through ComponentsVisibilityFilter, so collectors only see values emitted
 * while the activity's current destination permits visible components. A fresh filter is built on
 * each collect, bound to the same activity.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComponentsVisibilityFlow(
    private val flow: Flow<Float>,
    private val activity: MainActivity,
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(
            ComponentsVisibilityFilter(
                collector = collector,
                activity = activity,
            )
        )
    }
}
