/*
 * Base fragment that connects to PlaybackService's media session through a MediaController and
 * forwards playback events to abstract hooks in subclasses. onStart builds the controller
 * asynchronously. When it is ready, an item tagged with a different id is stopped and cleared,
 * listeners are attached, and if the player is empty the subclass supplies an item to prepare. On
 * the first READY state the saved position is sought once, and a 200 ms polling loop reports
 * position changes. onDestroy hands the last polled position back for saving, and the protected
 * helpers do nothing while no controller is connected.
 */
package net.jalmelin.kitupapp.ui.bookaudio

import android.content.ComponentName
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.service.PlaybackService

abstract class PlayerFragment<T : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : BaseFragment<T>(layoutId) {

    /**
     * Reads 0 while no controller is connected; otherwise it is what the controller reports, which
     * is C.TIME_UNSET until the duration is known.
     */
    protected val currentDuration: Long
        get() = mediaController?.duration ?: 0

    protected var mediaController: MediaController? = null
    private lateinit var controllerFuture: ListenableFuture<MediaController>
    /**
     * Guards the one-time seek to the saved position. It becomes true either when the controller
     * connects to an item that is already READY or after that first seek.
     */
    private var hasSetSavedPlaybackPosition = false
    private var updatePlaybackPositionJob: Job? = null
    /**
     * Last position sampled by the polling loop, where -1 means no sample yet. It suppresses
     * repeated callbacks and is the value saved in onDestroy.
     */
    private var lastPostedPlaybackPosition: Long = -1L
    /**
     * When false, positions are still sampled and recorded, but onPlaybackPositionChange is not
     * called.
     */
    protected var isPlaybackPositionUpdateEnabled = true

    abstract fun provideSavedPlaybackPosition(): Long
    abstract fun onSavePlaybackPosition(position: Long)
    abstract fun onPlaybackPlayingStateChange(isPlaying: Boolean)
    abstract fun onPlaybackDurationChange(duration: Long)
    abstract fun onPlaybackReadyStateChange(isReady: Boolean)
    abstract fun onPlaybackEnded()
    abstract fun onPlaybackPositionChange(position: Long)
    abstract fun provideMediaItemId(): String
    /**
     * Called from a lifecycleScope coroutine with a builder that already carries the id extra;
     * returning null leaves the player empty.
     */
    abstract suspend fun provideMediaItem(mediaMetadataBuilder: MediaMetadata.Builder): MediaItem?

    override fun onStart() {
        super.onStart()
        val sessionToken = SessionToken(
            requireContext(),
            ComponentName(requireContext(), PlaybackService::class.java)
        )
        // mediaController stays null until the listener below runs.
        controllerFuture = MediaController.Builder(requireContext(), sessionToken).buildAsync()
        // directExecutor runs onControllerReady on whichever thread completes the future, with no
        // extra hop.
        controllerFuture.addListener({ onControllerReady() }, MoreExecutors.directExecutor())
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending connection, or releases the controller if it was already built.
        MediaController.releaseFuture(controllerFuture)
        mediaController = null
    }

    private fun onControllerReady() {
        // This does not block, because the listener runs only after the future completes;
        // Future.get throws if the connection failed.
        mediaController = controllerFuture.get()
        // Runs before loading, so another book's item is cleared and loadAndPreparePlayer sees an
        // empty player.
        checkIfCorrectMediaItemIsOnPlayback()
        mediaController?.addListener(playerListener)
        mediaController?.addListener(playerListenerForInitialReadyState)
        if (mediaController?.playbackState == Player.STATE_READY) {
            // The item is already running, so its position is kept and only polling starts.
            hasSetSavedPlaybackPosition = true
            startUpdatingPlaybackPosition()
            removeInitialReadyStateListener()
        }
        // Loads only when the controller has no current item, so an item kept by the id check
        // keeps playing.
        loadAndPreparePlayer()
    }

    private fun checkIfCorrectMediaItemIsOnPlayback() {
        mediaController?.let {
            val mediaItemId =
                it.currentMediaItem?.mediaMetadata?.extras?.getString(MEDIA_METADATA_EXTRAS_ID_KEY)
            // An item without the id extra is left in place; only a tagged item whose id differs
            // from provideMediaItemId is stopped and cleared.
            if (mediaItemId != null && mediaItemId != provideMediaItemId()) {
                it.stop()
                it.clearMediaItems()
            }
        }
    }

    private fun loadAndPreparePlayer() {
        // The coroutine below uses this captured controller, not the field.
        val controller = mediaController!!
        if (controller.currentMediaItem == null) {
            // A coroutine is needed because provideMediaItem suspends, and it is cancelled with
            // the fragment's lifecycle.
            lifecycleScope.launch {
                val metadataBuilder = setMediaId(MediaMetadata.Builder())
                val mediaItem = provideMediaItem(metadataBuilder)
                if (mediaItem != null) {
                    controller.setMediaItem(mediaItem)
                    // Reaching READY after prepare fires playerListenerForInitialReadyState, which
                    // seeks to the saved position.
                    controller.prepare()
                }
            }
        }
    }

    // Tags the metadata with the id that checkIfCorrectMediaItemIsOnPlayback compares against
    private fun setMediaId(builder: MediaMetadata.Builder): MediaMetadata.Builder {
        builder.setExtras(
            bundleOf(
                MEDIA_METADATA_EXTRAS_ID_KEY to provideMediaItemId()
            )
        )
        return builder
    }

    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            // ENDED is reported as ready too, so only IDLE and BUFFERING give false.
            val isReady = playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED
            onPlaybackReadyStateChange(isReady)
            if (playbackState == Player.STATE_ENDED)
                onPlaybackEnded()
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            val newDuration = mediaController?.duration
            // Timeline changes that come before the duration is known are skipped.
            if (newDuration != C.TIME_UNSET && newDuration != null)
                onPlaybackDurationChange(newDuration)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            mediaController?.let {
                // Play-state changes during buffering are not forwarded, so subclasses keep the
                // last reported state while the player stalls.
                if (it.playbackState != Player.STATE_BUFFERING)
                    onPlaybackPlayingStateChange(isPlaying)
            }
        }
    }

    /**
     * One-shot listener that removes itself on the first READY state.
     */
    private val playerListenerForInitialReadyState = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                loadLastPlaybackPosition()
                startUpdatingPlaybackPosition()
                removeInitialReadyStateListener()
            }
        }
    }

    private fun removeInitialReadyStateListener() {
        mediaController?.removeListener(playerListenerForInitialReadyState)
    }

    private fun loadLastPlaybackPosition() {
        if (!hasSetSavedPlaybackPosition)
            // The flag is never reset, so later READY states in the same fragment instance do not
            // seek again.
            mediaController?.seekTo(provideSavedPlaybackPosition())
        hasSetSavedPlaybackPosition = true
    }

    protected fun playerControl(block: (player: Player) -> Unit) {
        mediaController?.also(block)
    }

    protected fun jumpBackward(seconds: Int) {
        mediaController?.run {
            // For example, at 4000 ms, jumping back 10 s gives -6000, which is clamped to 0.
            seekTo((currentPosition - seconds * 1000).coerceAtLeast(0))
        }
    }

    protected fun jumpForward(seconds: Int) {
        mediaController?.run {
            // For example, at 55000 ms in a 60000 ms item, jumping forward 10 s gives 65000, which
            // is clamped to 60000.
            seekTo((currentPosition + seconds * 1000).coerceAtMost(duration))
        }
    }

    /**
     * Stops and clears the session's player, then releases this controller.
     */
    protected fun closePlayer() {
        mediaController?.run {
            stop()
            clearMediaItems()
            release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // lastPostedPlaybackPosition is -1 until the first poll; nothing is saved then, so the
        // stored position is kept.
        if (lastPostedPlaybackPosition >= 0)
            onSavePlaybackPosition(lastPostedPlaybackPosition)
    }

    private fun startUpdatingPlaybackPosition() {
        // Cancels any earlier loop so that only one job polls.
        stopUpdatingPlaybackPosition()
        updatePlaybackPositionJob = lifecycleScope.launch {
            while (isActive) {
                mediaController?.run {
                    if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
                        // Clamped to the duration, so a position of 60010 in a 60000 ms item is
                        // posted as 60000.
                        val newPosition = currentPosition.coerceAtMost(duration)
                        if (lastPostedPlaybackPosition != newPosition) {
                            if (isPlaybackPositionUpdateEnabled)
                                onPlaybackPositionChange(newPosition)
                        }
                        // Recorded even when callbacks are disabled, so onDestroy saves the actual
                        // position.
                        lastPostedPlaybackPosition = newPosition
                    }
                }
                // Polling every 200 ms gives at most five position callbacks per second.
                delay(200)
            }
        }
    }

    protected fun togglePlay() {
        mediaController?.run {
            if (isPlaying) {
                pause()
            } else if (currentPosition == duration) {
                restartMedia()
            } else {
                play()
            }
        }
    }

    private fun restartMedia() {
        mediaController?.run {
            seekTo(0)
            play()
        }
    }

    private fun stopUpdatingPlaybackPosition() {
        updatePlaybackPositionJob?.cancel()
    }

    protected fun jumpTo(position: Long) {
        mediaController?.seekTo(position)
    }

    protected fun pausePlayback() {
        mediaController?.pause()
    }

    protected fun playPlayback() {
        mediaController?.play()
    }

    protected fun setPlaybackSpeed(speed: Float) {
        mediaController?.setPlaybackSpeed(speed)
    }

    private companion object {
        private const val MEDIA_METADATA_EXTRAS_ID_KEY = "MEDIA_METADATA_EXTRAS_ID_KEY"
    }
}
