/*
 * Immutable countdown state: each transition returns a changed copy. Outside code starts from
 * active() or finished(), then moves through started(), paused() and tick().
 */
package net.jalmelin.kitupapp.ui.paywall.contra

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class TimerState private constructor(
    val timeLeft: Duration,
    val isTimerRunning: Boolean,
    val isTimerFinished: Boolean,
) {
    val timeLeftMillis get() = timeLeft.inWholeMilliseconds

    fun paused(): TimerState = copy(
        isTimerRunning = false,
    )

    fun started(): TimerState = copy(
        isTimerRunning = true,
        isTimerFinished = false,
    )

    /**
     * Subtracts one second but stops at zero, so 500 ms becomes zero. The flags stay as they are,
     * so reaching zero does not set isTimerFinished.
     */
    fun tick(): TimerState = copy(
        timeLeft = maxOf(timeLeft - 1.seconds, Duration.ZERO),
    )

    companion object {
        fun finished(): TimerState = TimerState(
            timeLeft = Duration.ZERO,
            isTimerRunning = false,
            isTimerFinished = true,
        )

        fun active(
            timeLeft: Duration = 1.seconds,
        ): TimerState = TimerState(
            timeLeft = timeLeft,
            isTimerRunning = false,
            isTimerFinished = false,
        )
    }
}
