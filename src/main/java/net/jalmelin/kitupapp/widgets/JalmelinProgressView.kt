/*
 * Material card that inflates a layout holding a linear progress indicator, which can be set
 * directly or animated while the caller suspends. Both animate methods go through the private
 * animateTo extension. It always starts from 0, runs a two-second ObjectAnimator on the
 * indicator's progress property, reports every intermediate value, and resumes the caller once the
 * animator ends or is cancelled.
 */
package net.jalmelin.kitupapp.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.JalmelinProgressViewLayoutBinding

class JalmelinProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: JalmelinProgressViewLayoutBinding

    init {
        // inflate attaches the layout to this card, so the binding is bound to the card itself.
        inflate(context, R.layout.jalmelin_progress_view_layout, this)
        binding = JalmelinProgressViewLayoutBinding.bind(this)
    }

    private val progressBar get() = binding.jalmelinProgressView

    fun getProgressPercent() = progressBar.progress

    fun setProgress(value: Int) {
        progressBar.progress = value
    }

    suspend fun animateToEndSuspend(onProgressUpdate: (Int) -> Unit) {
        // The bar restarts from 0 and runs to 100, whatever its current progress is.
        progressBar.animateTo(0, 100) {
            onProgressUpdate(it)
        }
    }
    suspend fun animateTo(progress: Int, onProgressUpdate: (Int) -> Unit) {
        progressBar.animateTo(0, progress) {
            onProgressUpdate(it)
        }
    }

    private suspend fun LinearProgressIndicator.animateTo(startProgress: Int, endProgress: Int, onProgressUpdate: (Int) -> Unit) {

        // A suspendCoroutine suspension cannot be cancelled, so the caller waits for the animator
        // itself to end or be cancelled; animators need a Looper thread, normally the main one.
        suspendCoroutine {

            // The "progress" name makes the animator call the indicator's progress setter by
            // reflection.
            ObjectAnimator.ofInt(this, "progress", startProgress, endProgress)
                .apply {
                    duration = 2000
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            it.resume(Unit)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {
                            it.resume(Unit)
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    // animatedValue is an Int because ofInt built the animator, so the callback
                    // sees each frame's value from startProgress up to endProgress.
                    addUpdateListener { onProgressUpdate(it.animatedValue as Int) }
                }
                .start()
        }

    }
}
