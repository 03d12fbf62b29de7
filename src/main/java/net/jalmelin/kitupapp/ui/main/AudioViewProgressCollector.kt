/*
 * Feeds each emitted Float straight into a MotionLayout as its transition progress, so a flow can
 * drive the animation.
 */
package net.jalmelin.kitupapp.ui.main

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.flow.FlowCollector

internal class AudioViewProgressCollector(private val layout: MotionLayout) : FlowCollector<Float> {

    override suspend fun emit(value: Float) = this.layout.setProgress(value)
}
