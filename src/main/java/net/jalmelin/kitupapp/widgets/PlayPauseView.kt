package net.jalmelin.kitupapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import net.jalmelin.kitupapp.R

/**
 * The audio player's play/pause button: it shows the play image while playback is paused and the
 * pause image while it plays.
 */
class PlayPauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        change(true)
    }

    /**
     * Shows the play image when [showPlay] is true, the pause image otherwise.
     */
    fun change(showPlay: Boolean) {
        setImageResource(if (showPlay) R.drawable.ic_play else R.drawable.ic_pause)
    }
}
