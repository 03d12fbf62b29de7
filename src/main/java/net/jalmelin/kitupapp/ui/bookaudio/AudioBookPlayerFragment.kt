/*
 * Shows an audiobook player that moves between collapsed and expanded states of a MotionLayout and
 * binds its controls to the player through overridden playback callbacks. The book id, the
 * start-expanded flag and the last listen position come from the fragment arguments, and onCreate
 * passes the id to the activity-scoped AudioBookViewModel. Duration and position callbacks drive a
 * slider and a progress bar; touching the slider pauses those updates and seeks when released. The
 * view model supplies the book metadata, the media item, the speed state and the saved position.
 * Errors from the state flow, or positions outside the known duration, show an error whose action
 * closes and removes the fragment.
 */
package net.jalmelin.kitupapp.ui.bookaudio

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.abs
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onError
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentAudioBookPlayerBinding
import net.jalmelin.kitupapp.extentions.asTimeStampMMS
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope

@AndroidEntryPoint
class AudioBookPlayerFragment :
    Hilt_AudioBookPlayerFragment<FragmentAudioBookPlayerBinding>(R.layout.fragment_audio_book_player) {

    /**
     * Assigned in initUI and toggled when a transition completes, so back only collapses the
     * player while it rests in the expanded state.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Scoped to the activity, so the same view model instance is shared with the host and outlives
     * this fragment.
     */
    private val audioBookViewModel: AudioBookViewModel by activityViewModels()

    /**
     * Throws if arguments or the key are missing; newInstance always stores it.
     */
    private val bookId: String
        get() = arguments?.getString(ARG_BOOK_ID)!!

    private val startExpanded: Boolean
        get() = arguments?.getBoolean(ARG_START_EXPANDED) ?: false

    /**
     * Falls back to 0 when newInstance got a null position, because the key is then never written
     * and getLong returns its default.
     */
    private val lastListenPosition: Long
        get() = arguments?.getLong(ARG_LAST_POSITION) ?: 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view callback, so later reads of bookAudio
        // and the state flow refer to this book.
        audioBookViewModel.setBookId(bookId)
    }

    override fun onPlaybackReadyStateChange(isReady: Boolean) {
        binding.buttonAudioBookPlayerPlay.isEnabled = isReady
    }

    override fun onPlaybackDurationChange(duration: Long) {
        // Both views are then set to the saved start position from the arguments, not the live
        // one; the next position callback moves them on.
        setPlaybackSliderRange(duration)
        binding.progressAudioBook.progress = lastListenPosition.toInt()
        binding.playbackSlider.value = lastListenPosition.toFloat()
    }

    /**
     * Writes the full duration into the duration label; updatePlayerPlaybackPosition later
     * replaces it with the remaining time.
     */
    private fun setPlaybackSliderRange(duration: Long) {
        binding.playbackSlider.apply {
            valueFrom = 0F
            valueTo = duration.toFloat()
        }
        binding.progressAudioBook.max = duration.toInt()
        binding.textviewAudioBookPlayerProgressDuration.text = duration.asTimeStampMMS()
    }

    override fun onPlaybackPlayingStateChange(isPlaying: Boolean) {
        // The view model keeps the playing flag, and the button receives the negated flag.
        audioBookViewModel.setIsPlaying(isPlaying)
        binding.buttonAudioBookPlayerPlay.change(isPlaying.not())
    }

    override fun provideSavedPlaybackPosition(): Long = lastListenPosition

    override fun provideMediaItemId(): String = bookId

    override fun onSavePlaybackPosition(position: Long) {
        audioBookViewModel.savePlaybackPosition(position, bookId)
    }

    /**
     * Material Slider rejects a value outside valueFrom..valueTo, so the range is checked first.
     * Example with range 0..1000: position 500 is set directly; position 1200 with currentDuration
     * 1500 widens the range to 0..1500 and then sets it; position 1600 with currentDuration 1500
     * shows the error.
     */
    override fun onPlaybackPositionChange(position: Long) {
        val maxProgressDuration: Float = binding.playbackSlider.valueTo
        val minProgressDuration = binding.playbackSlider.valueFrom
        when {
            // Playback progress is optimal
            position.toFloat() in minProgressDuration..maxProgressDuration -> {
                setPlaybackPosition(position)
            }

            // Playback progress ended, meaning the duration has been changed
            position.toFloat() <= currentDuration -> {
                setPlaybackSliderRange(currentDuration)
                setPlaybackPosition(position)
            }

            // Playback progress is off, set error
            else -> {
                setErrorState()
            }
        }
    }

    /**
     * Callers only pass positions already inside the slider range.
     */
    private fun setPlaybackPosition(position: Long) {
        binding.playbackSlider.value = position.toFloat()
        binding.progressAudioBook.progress = position.toInt()
    }

    override fun onPlaybackEnded() {
        audioBookViewModel.onPlaybackEnded()
    }

    /**
     * Returns null until the view model holds bookAudio. The artwork comes from the bookImage
     * string, while the audio is wrapped with Uri.fromFile, so audioUrl must be a local file path
     * that becomes a file URI.
     */
    override suspend fun provideMediaItem(mediaMetadataBuilder: MediaMetadata.Builder): MediaItem? {
        val bookAudio = audioBookViewModel.bookAudio ?: return null
        val uri: Uri = bookAudio.bookImage.toUri()
        val mediaMetadata: MediaMetadata =
            mediaMetadataBuilder.setTitle(bookAudio.bookName)
                .setArtist(bookAudio.authorName)
                .setArtworkUri(uri)
                .build()
        val media = Uri.fromFile(File(bookAudio.audioUrl))
        return MediaItem.Builder()
            .setUri(media)
            .setMediaMetadata(mediaMetadata)
            .build()
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)

        // Registered before the optional transitionToEnd, so the expand transition also reaches
        // the listener.
        addMotionTransitionListener()

        // Open the player expanded when requested
        if (startExpanded) {
            binding.motionlayout.transitionToEnd()
        }

        // Bound to this fragment's lifecycle and enabled at first only when the player starts
        // expanded.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, startExpanded) {
            collapse()
        }
        setAudioBookMetaData()
    }

    /**
     * Does nothing while bookAudio is null.
     */
    private fun setAudioBookMetaData() {
        audioBookViewModel.bookAudio?.let {
            binding.textviewAudioBookName.text = it.bookName
            binding.textviewAudioBookNameMin.text = it.bookName
            binding.textviewAudioBookAuthor.text = it.authorName
            binding.textviewAudioBookAuthorMin.text = it.authorName
            binding.imageviewAudioBookCatalog.reLoadOptimizedS3Url(it.bookImage)
        }
    }

    override fun initListeners() {
        super.initListeners()
        setCollapseButton()
        setPlayerButton()
        setUpCloseButton()
        setJumpPlaybackPositionButtons()
        setUpSeekbar()
        setUpPlaySpeedRateButton()
    }

    private fun setCollapseButton() {
        binding.icCollapse.setOnClickListener {
            collapse()
        }
    }

    /**
     * Completion of this transition disables the back callback again.
     */
    private fun collapse() {
        binding.motionlayout.transitionToStart()
    }

    private fun setUpPlaySpeedRateButton() {
        binding.buttonAudioBookSpeedRate.setOnClickListener {
            audioBookViewModel.onPlayerSpeedClicked()
        }
    }

    private fun setPlayerButton() {
        binding.buttonAudioBookPlayerPlay.setOnClickListener {
            togglePlay()
        }
    }

    private fun setJumpPlaybackPositionButtons() {
        binding.buttonAudioBookPlayerBackward15.setOnClickListener {
            jumpBackward(10)
        }

        binding.buttonAudioBookPlayerForward15.setOnClickListener {
            jumpForward(10)
        }
    }

    private fun setUpCloseButton() {
        binding.buttonClose.setOnClickListener {
            close()
        }
    }

    /**
     * Stops playback through closePlayer before the fragment itself is removed.
     */
    private fun close() {
        closePlayer()
        removeFromParent()
    }

    /**
     * The transaction is not added to the back stack, so for this removal only the exit animation
     * applies and back cannot restore the player.
     */
    private fun removeFromParent() {
        val transaction = parentFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_left
        )
        transaction.remove(this)
        transaction.commit()
    }

    /**
     * Turning off isPlaybackPositionUpdateEnabled while dragging keeps player callbacks from
     * moving the thumb under the finger; the seek happens once, on release.
     */
    private fun setUpSeekbar() {
        binding.playbackSlider.addOnSliderTouchListener(
            object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    isPlaybackPositionUpdateEnabled = false
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    isPlaybackPositionUpdateEnabled = true
                    jumpTo(slider.value.toLong())
                }
            }
        )

        // Fires for drags and for programmatic value changes alike, so the labels follow playback
        // as well.
        binding.playbackSlider.addOnChangeListener { _, value, _ ->
            updatePlayerPlaybackPosition(value.toLong())
        }
    }

    /**
     * Remaining time uses the slider's own value, which equals position when called from the
     * change listener: valueTo 300 and value 120 give 180. Both labels are rewritten only when the
     * formatted current time differs.
     */
    private fun updatePlayerPlaybackPosition(position: Long) = with(binding.playbackSlider) {
        val remaining = (valueTo - value).toLong()
        val timerText = position.asTimeStampMMS()
        if (binding.textviewAudioBookPlayerProgressCurrent.text != timerText) {
            binding.textviewAudioBookPlayerProgressCurrent.text = timerText
            binding.textviewAudioBookPlayerProgressDuration.text = remaining.asTimeStampMMS()
        }
    }

    private fun addMotionTransitionListener() {
        binding.motionlayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // abs keeps the reported progress non-negative.
                mainViewModel.onAnimationProgress(progress = abs(progress))
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The image view's width can change between states, so the image is requested
                // again at the new width.
                reloadBookImage()
                onBackPressedCallback.isEnabled = currentId == R.id.expanded
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {}
        })
    }

    private fun reloadBookImage() {
        audioBookViewModel.bookAudio?.let {
            binding.imageviewAudioBookCatalog.reLoadOptimizedS3Url(it.bookImage)
        }
    }

    override fun observe() {
        super.observe()
        collectBookAudioUIState()
    }

    private fun collectBookAudioUIState() {
        // The flow is tied to the fragment lifecycle, so collection pauses below STARTED and
        // resumes afterwards.
        launchOnViewLifecycleOwnerScope {
            audioBookViewModel.playerUiStateFlow
                .flowWithLifecycle(this@AudioBookPlayerFragment.lifecycle)
                .collect { state ->
                    if (state is State.Initial) {
                        // An Initial state asks the view model to produce a real state, which is
                        // then collected here.
                        audioBookViewModel.updateUiState()
                    }

                    state.onSuccess {
                        setSpeedText(it.playerSpeed)
                    }.onError {
                        setErrorState()
                    }
                }
        }
    }

    private fun setErrorState() {
        showSomethingWentError {
            close()
        }
    }

    private fun setSpeedText(playerSpeed: PlayerSpeed) {
        // Updates the label and applies the numeric speed to the player in one step.
        binding.buttonAudioBookSpeedRate.text = playerSpeed.displayText(requireContext())
        setPlaybackSpeed(playerSpeed.value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is activity-scoped, so it is told explicitly when this fragment ends.
        audioBookViewModel.onDestroyFragment()
    }

    // Loads the image through the resizing service, scaled to the view's width
    private fun ImageView.reLoadOptimizedS3Url(s3Url: String) {
        // post waits until layout has given the view a width; a view still at width 0 gets no
        // image.
        post {
            if (this.width > 0) {
                // The files host prefix is stripped from the stored URL, the image host is put in
                // front, and the view width is appended as a query parameter.
                val url = "https://images.example/" + s3Url
                    .replace("https://files.example/", "") +
                    "?w=" + "(${this.width})"
                // Glide.with(fragment) ties the request to this fragment's lifecycle, and override
                // with one argument requests a square of the view's width.
                Glide.with(this@AudioBookPlayerFragment)
                    .load(url)
                    .override(this.width)
                    .into(this)
            }
        }
    }

    companion object {

        private const val ARG_BOOK_ID = "arg_book_id"
        private const val ARG_LAST_POSITION = "ARG_LAST_POSITION"
        private const val ARG_START_EXPANDED = "ARG_START_EXPANDED"

        /**
         * A null lastListenPosition leaves the key out, so playback then starts from 0.
         */
        fun newInstance(
            bookId: String,
            lastListenPosition: Long?,
            startExpanded: Boolean
        ) = AudioBookPlayerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BOOK_ID, bookId)
                putBoolean(ARG_START_EXPANDED, startExpanded)
                if (lastListenPosition != null) {
                    putLong(ARG_LAST_POSITION, lastListenPosition)
                }
            }
        }
    }
}
