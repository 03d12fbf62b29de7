package net.jalmelin.kitupapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * The audio player's root: a MotionLayout that moves between the mini player ("collapsed") and the
 * full player ("expanded") of its scene.
 */
class PlayerScreenMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotionLayout(context, attrs, defStyleAttr)
