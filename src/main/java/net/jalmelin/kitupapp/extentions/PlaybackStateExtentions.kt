/*
 * Derived readings of a PlaybackStateCompat: whether playback is prepared or playing, whether play
 * can be offered, and an estimated live position.
 */
package net.jalmelin.kitupapp.extentions

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat

val PlaybackStateCompat.isPrepared
    get() = when (state) {
        PlaybackStateCompat.STATE_BUFFERING -> true
        PlaybackStateCompat.STATE_PLAYING -> true
        PlaybackStateCompat.STATE_PAUSED -> true
        else -> false
    }

val PlaybackStateCompat.isPlaying
    get() = when (state) {
        PlaybackStateCompat.STATE_BUFFERING -> true
        PlaybackStateCompat.STATE_PLAYING -> true
        else -> false
    }

/**
 * Play is offered if ACTION_PLAY is supported, or if ACTION_PLAY_PAUSE is supported while paused.
 */
val PlaybackStateCompat.isPlayEnabled: Boolean
    get() = actions and PlaybackStateCompat.ACTION_PLAY != 0L ||
            actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && state == PlaybackStateCompat.STATE_PAUSED

val PlaybackStateCompat.currentPlaybackPosition: Long
    get() {
        // While playing, the position is extrapolated: 10000 ms stored, 2000 ms elapsed, speed 1.5
        // gives 13000.
        val currentPosition = if (state == PlaybackStateCompat.STATE_PLAYING) {
            val timeDelta = SystemClock.elapsedRealtime() - lastPositionUpdateTime
            (position + timeDelta * playbackSpeed)
        } else {
            position
        }

        return currentPosition.toLong()
    }
