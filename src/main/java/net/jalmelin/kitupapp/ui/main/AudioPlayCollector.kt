/*
 * Forwards each Boolean emitted by a flow to the activity's createPlayerViewIfNeeded, one call per
 * value.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.FlowCollector

class AudioPlayCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.createPlayerViewIfNeeded(value)
    }
}
