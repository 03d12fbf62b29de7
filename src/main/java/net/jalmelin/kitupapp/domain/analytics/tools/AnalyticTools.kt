/*
 * Sealed base for the analytics back ends. Each one decides per event whether it can send it, then
 * sends using what a caller's builder puts into a fresh ToolContainer; init and user
 * identification do nothing by default.
 */
package net.jalmelin.kitupapp.domain.analytics.tools

import android.content.Context
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.analytics.ToolContainer

sealed class AnalyticTools {
    abstract fun send(analyticEvent: AnalyticEvent, builder: ToolContainer.() -> Unit)

    abstract fun canSend(event: AnalyticEvent): Boolean

    open fun init(context: Context) {}

    open fun init(context: Context, userId: String) {}

    open fun onIdentifyUser(userId: String) {}

    override fun toString(): String {
        return this::class.simpleName.toString()
    }

    companion object {
        /**
         * Lists the two tools in a fixed order, Firebase first and then Appsflyer.
         */
        fun all(): List<AnalyticTools> {
            return listOf(
                FirebaseAnalytics,
                Appsflyer
            )
        }
    }
}
