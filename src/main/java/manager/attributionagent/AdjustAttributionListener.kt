/*
 * Receives Adjust attribution changes, keeps the latest one on AttributionAgent for pollers, and
 * also saves a string form of it when preferences exist.
 */
package manager.attributionagent

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import d.d.c.q

internal object AdjustAttributionListener : OnAttributionChangedListener {
    override fun onAttributionChanged(adjustAttribution: AdjustAttribution?) {
        AttributionAgent.adjustAttribution = adjustAttribution
        //save last result on preferences file.
        AttributionAgent.preferences?.let {
            val attributesEditor = it.edit()
            // Skipped when AttributionAgent.preferences is null; the value is stored under
            // "attributes" and apply writes it asynchronously.
            attributesEditor.putString("attributes", q().a(adjustAttribution))
            attributesEditor.apply()
        }
    }
}
