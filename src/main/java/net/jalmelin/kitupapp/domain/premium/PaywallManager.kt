/*
 * Loads paywall data for an action key and shows the paywall from an activity. It reports events
 * to the listener given to setEventListener, which accepts null.
 */
package net.jalmelin.kitupapp.domain.premium

import android.app.Activity
import android.content.Context

interface PaywallManager {

    suspend fun getPaywallModel(action: ActionKey, context: Context? = null) : PaywallModel?

    fun setEventListener(listener: PaywallListener?)

    fun show(action: ActionKey, activity: Activity)

    fun onUserCloseStaticPaywall()
}
