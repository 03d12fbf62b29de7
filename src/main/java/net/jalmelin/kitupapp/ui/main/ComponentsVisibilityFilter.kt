/*
 * Passes values downstream only while the activity allows components for its current navigation
 * destination, and drops them otherwise.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.FlowCollector

class ComponentsVisibilityFilter<T>(
    private val collector: FlowCollector<T>,
    private val activity: MainActivity,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The destination is read again on every emit, so the gate follows navigation as it
        // changes.
        val destination = activity.navController.currentDestination
        if (activity.getShouldShowComponents(destination)) {
            collector.emit(value)
        }
    }
}
