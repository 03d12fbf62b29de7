/*
 * Wraps a Float playback rate limited to three fixed speeds; next cycles 1x, then 1.25x, then
 * 1.5x, and back to 1x, and displayText maps each speed to a string resource.
 */
package net.jalmelin.kitupapp.ui.bookaudio

import android.content.Context
import net.jalmelin.kitupapp.R

@JvmInline
value class PlayerSpeed private constructor(val value: Float) {

    /**
     * The private constructor allows only the three constants, so else covers 1.5x.
     */
    fun next() = when (this) {
        SPEED_1x -> SPEED_1_25x
        SPEED_1_25x -> SPEED_1_5x
        else -> SPEED_1x
    }

    fun displayText(context: Context) =
        when (this) {
            SPEED_1x -> context.getString(R.string.speed_rate_1)
            SPEED_1_25x -> context.getString(R.string.speed_rate_1_25)
            SPEED_1_5x -> context.getString(R.string.speed_rate_1_5)
            else -> context.getString(R.string.speed_rate_1)
        }

    companion object {
        val SPEED_1x = PlayerSpeed(1f)
        val SPEED_1_25x = PlayerSpeed(1.25f)
        val SPEED_1_5x = PlayerSpeed(1.5f)
    }
}
