/*
 * Sends every event to Firebase Analytics under its default name and params, trimming both to
 * fixed length caps first. The builder must set firebaseAnalytics, or send() does nothing.
 */
package net.jalmelin.kitupapp.domain.analytics.tools

import android.os.Bundle
import kotlin.math.min
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.analytics.ToolContainer
import net.jalmelin.kitupapp.extentions.EMPTY
import net.jalmelin.kitupapp.extentions.toBundle

internal object FirebaseAnalytics : AnalyticTools() {
    private const val KEY_LENGTH_UPPER_LIMIT = 40
    private const val VALUE_LENGTH_UPPER_LIMIT = 100

    override fun send(analyticEvent: AnalyticEvent, builder: ToolContainer.() -> Unit) {
        val toolContainer = ToolContainer()
        builder(toolContainer)
        toolContainer.firebaseAnalytics?.logEvent(
            getShortenedName(eventName(analyticEvent)),
            shortenValuesOfBundleIfNeeded(eventParams(analyticEvent).toBundle())
        )
    }

    private fun eventName(analyticEvent: AnalyticEvent): String = analyticEvent.defaultName

    private fun eventParams(analyticEvent: AnalyticEvent): Map<String, String> = analyticEvent.params

    /**
     * Spaces are removed first, then the name is cut to 40 characters; for example "Book Read"
     * becomes "BookRead".
     */
    private fun getShortenedName(name: String): String =
        name.replace(" ", String.EMPTY).let {
            it.substring(
                startIndex = 0,
                endIndex = min(it.length, KEY_LENGTH_UPPER_LIMIT)
            )
        }

    /**
     * Copies every entry as a string cut to 100 characters; keys are kept unchanged, and a null
     * value is stored as the text "null".
     */
    private fun shortenValuesOfBundleIfNeeded(bundle: Bundle): Bundle {
        val newBundle = Bundle()
        bundle.keySet().forEach {
            newBundle.putString(
                it,
                bundle.get(it).toString().substring(
                    startIndex = 0,
                    endIndex = min(bundle.get(it).toString().length, VALUE_LENGTH_UPPER_LIMIT)
                )
            )
        }
        return newBundle
    }

    /**
     * No filtering here: every event type goes to Firebase.
     */
    override fun canSend(event: AnalyticEvent): Boolean = true
}
