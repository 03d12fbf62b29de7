package net.jalmelin.kitupapp.ui.bookaudio.audiostream;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar bound to a {@link MediaControllerCompat}; its change listener cannot be replaced.
 */
public class MediaSeekBar extends AppCompatSeekBar {

    /**
     * Field initializers run right after the superclass constructor returns, so this is non-null
     * when the constructor bodies pass it to super.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new MediaSeekBarListener(this);

    TextView textView;

    /**
     * Represents the state of the seek bar.
     * True if the user is moving it, false if the system is.
     */
    boolean seeking = false;

    private boolean tracking = false;

    MediaControllerCompat mediaController;

    public MediaSeekBar(Context context) {
        super(context);
        // The listener is installed through super because this class's own
        // setOnSeekBarChangeListener always throws. Each constructor repeats this call.
        super.setOnSeekBarChangeListener(seekListener);
    }

    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(seekListener);
    }

    public MediaSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnSeekBarChangeListener(seekListener);
    }

    public void clearMediaController() {
        // Clearing only drops this reference; the controller object itself is left untouched.
        if (mediaController != null) {
            mediaController = null;
        }
    }

    /**
     * @return true if the user is moving the SeekBar.
     */
    public boolean isSeeking() {
        return seeking;
    }

    public void setMediaController(MediaControllerCompat mediaController) {
        this.mediaController = mediaController;
    }

    /**
     * The user cannot add {@link SeekBar.OnSeekBarChangeListener}s to this implementation
     * of {@link SeekBar}.
     */
    @Override
    public final void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        // Final and always throwing, so the listener installed by the constructors stays the only
        // one.
        throw new UnsupportedOperationException("Cannot add listeners to a MediaSeekBar");
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
