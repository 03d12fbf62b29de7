/*
 * Plays one audiobook through a background media service, drives its transport controls and saves
 * how far the user listened. onCreate takes the book from intent extras or, without extras, from
 * the last saved book, saves it again, builds its media metadata and shows it as a one-item
 * playlist held by App. When the service connector hands over a media controller, the book's media
 * id is sent with a QUEUE_NEW_PLAYLIST flag. A broadcast receiver, registered between onResume and
 * onPause, feeds position and duration into the seek bar and the fields that progress saving
 * reads. Whenever playback is not playing, the position and a percentage are stored through
 * SaveProgressTask. Two seconds after creation, a stored position for the same audio URL is sent
 * to the transport controls.
 */
package net.jalmelin.kitupapp.ui.bookaudio;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;

import net.jalmelin.kitupapp.App;
import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.data.model.AudioBookData;
import net.jalmelin.kitupapp.data.model.BookProgress;
import net.jalmelin.kitupapp.data.store.BookDataStore;
import net.jalmelin.kitupapp.data.store.ProgressDataStore;
import net.jalmelin.kitupapp.data.task.SaveBookTask;
import net.jalmelin.kitupapp.data.task.SaveProgressTask;
import net.jalmelin.kitupapp.base.BaseActivity;
import net.jalmelin.kitupapp.ui.bookaudio.audiostream.MediaSeekBar;
import net.jalmelin.kitupapp.ui.bookaudio.audiostream.MediaService;
import net.jalmelin.kitupapp.ui.bookaudio.audiostream.MediaServiceConnector;
import net.jalmelin.kitupapp.ui.bookaudio.audiostream.PlaybackCallback;
import net.jalmelin.kitupapp.utils.ActivityUtils;
import net.jalmelin.kitupapp.utils.AppUtils;
import net.jalmelin.kitupapp.utils.MediaBrowserHelper;
import net.jalmelin.kitupapp.utils.widget.PlayPauseView;

public class BookAudioActivity extends BaseActivity implements View.OnClickListener, PlaybackCallback {

    // Views
    private ImageButton backButton;
    private ImageView bookImage;
    private MaterialTextView nameText, englishNameText, authorText;
    private TextView progressTimeText, speedRateText, durationText;
    private MediaSeekBar seekBar;

    private PlayPauseView playPauseView;
    private ImageButton forwardButton;

    private ImageButton backwardButton;

    /**
     * These book fields start empty and are overwritten in readIntentExtras. If a key is missing
     * from the extras, Bundle.getString returns null, so each field may be null afterward.
     */
    private String bookId = "";
    private String bookName = "";
    private String bookNameEn = "";
    private String bookAuthor = "";
    private String audioUrl = "";
    private String audioSecret = "";
    private String imageUrl = "";
    /**
     * Chooses between loading the cover from a local file path and loading it from a URL.
     */
    private boolean isOffline = false;


    // Variables
    private float playbackSpeed = 1.0f;
    /**
     * Reused on every load: loadBookIntoPlayer clears it and adds only the current book before
     * handing it to App.
     */
    private ArrayList<MediaMetadataCompat> playlist;
    /**
     * Rebuilt from the book fields in readIntentExtras and onNewIntent. Its media id is what
     * onMediaControllerConnected sends to the service.
     */
    private MediaMetadataCompat currentMetadata;

    private MediaServiceConnector serviceConnector;
    private MediaControllerCompat mediaController;
    private MediaBrowserHelper browserHelper;
    /**
     * Kept in step with the service by onPlaybackStateChanged and the progress receiver.
     * togglePlayback also sets it true early, before the service reports a new state.
     */
    private boolean isPlaying = false;
    /**
     * Becomes true only at the end of loadBookIntoPlayer. Skip, toggle and seek actions are
     * ignored until then.
     */
    private boolean isReady = false;
    private Context context;
    private App app;
    /**
     * Set by onConfigurationChanged and passed to the connector on the next onStart; nothing in
     * this class resets it.
     */
    private boolean isConfigChanged = false;
    /**
     * Playback position in milliseconds, narrowed to int. It is taken from each progress broadcast
     * or from stored progress, and the skip buttons use it as their base.
     */
    private int progressPosition;
    private ProgressReceiver progressReceiver;

    // DATA
    private BookDataStore bookDataStore;
    private ProgressDataStore progressDataStore;
    /**
     * Latest broadcast position in milliseconds. It is saved to ActivityUtils on pause and stored
     * as progress when playback stops.
     */
    private long progressMillis;

    /**
     * The playlist is created here, so loadBookIntoPlayer can clear it without a null check.
     */
    public BookAudioActivity() {
        playlist = new ArrayList<>();
    }

    /**
     * Needs bookDataStore to be set first, because the no-extras branch reads the last saved book;
     * onCreate assigns the stores before calling this.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bookId = extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.id");
            bookName = extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.name");
            bookNameEn = extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.name.en");
            bookAuthor = extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.author");
            audioUrl = extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.audiourl");
            m.a.b_2.a("urlll: " + extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.audiourl"));
            audioSecret = extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.audiosecret");
            m.a.b_2.a("book_s3: " + audioUrl);
            imageUrl = extras.getString("net.jalmelin.kitupapp.intent.audiobook.book.imageurl");
            isOffline = extras.getBoolean("net.jalmelin.kitupapp.intent.audiobook.isoffline", false);

            // Logs an analytics event carrying the book's display name as a parameter.
            logEventWithParam("ncaewa", "Kitap_Adi", bookName);
        } else {
            AudioBookData audioBookData = bookDataStore.getLastBook();
            bookId = audioBookData.getId();
            bookName = audioBookData.getName();
            bookNameEn = audioBookData.getNameEn();
            bookAuthor = audioBookData.getAuthor();
            audioUrl = audioBookData.getAudioUrl();
            audioSecret = audioBookData.getAudioSecret();
            imageUrl = audioBookData.getImageUrl();
            isOffline = audioBookData.isOffline();
        }

        // Each field is filed under a standard metadata key: the English name goes under the album
        // key, the author under the artist key, and the audio URL under the media URI key.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.a(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, bookId);
        builder.a(MediaMetadataCompat.METADATA_KEY_TITLE, bookName);
        builder.a(MediaMetadataCompat.METADATA_KEY_ALBUM, bookNameEn);
        builder.a(MediaMetadataCompat.METADATA_KEY_ARTIST, bookAuthor);
        builder.a(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioUrl);
        builder.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, imageUrl);

        currentMetadata = builder.build();

        // Saving the book on every open is what lets a later launch without extras, or a
        // notification intent, recover it through getLastBook.
        new SaveBookTask(bookDataStore).execute(new AudioBookData(bookId, bookName, bookNameEn, bookAuthor, audioUrl, audioSecret, imageUrl, isOffline));
    }


    private void initServices() {
        context = this;
        app = App.getInstance();
        browserHelper = new MediaBrowserHelper(this);
        // The connector is bound to MediaService and reports controller and playback events back
        // to this activity through PlaybackCallback.
        serviceConnector = new MediaServiceConnector(this, MediaService.class);
        serviceConnector.setCallback(this);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        playPauseView.setOnClickListener(this);
        backwardButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        speedRateText.setOnClickListener(this);
        // Hands the elapsed-time label to the seek bar, so the bar can update it itself.
        seekBar.setTextView(progressTimeText);
    }

    /**
     * A fresh receiver is registered on each resume and unregistered in onPause, so at most one is
     * active while the screen is in front.
     */
    private void registerProgressReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getString(R.string.broadcast_seekbar_update));
        progressReceiver = new ProgressReceiver();
        registerReceiver(progressReceiver, intentFilter);
    }

    private void initViews() {
        backButton = findViewById(R.id.button_back_audio_book);
        bookImage = findViewById(R.id.imageview_audio_book_image);
        nameText = findViewById(R.id.textview_audio_book_name);
        englishNameText = findViewById(R.id.textview_audio_book_name_en);
        authorText = findViewById(R.id.textview_audio_book_author);
        progressTimeText = findViewById(R.id.textview_audio_book_player_progress_time);
        seekBar = findViewById(R.id.audio_book_player_progressbar);
        durationText = findViewById(R.id.textview_audio_book_player_progress_duration);
        playPauseView = findViewById(R.id.button_audio_book_player_play);
        backwardButton = findViewById(R.id.button_audio_book_player_backward_15);
        forwardButton = findViewById(R.id.button_audio_book_player_forward_15);
        speedRateText = findViewById(R.id.textview_audio_book_speed_rate);
    }

    /**
     * Seeks to 10 000 ms before the last known position. For example, a progressPosition of 65 000
     * sends 55 000.
     */
    private void rewind15Seconds() {
        if (isReady) {
            serviceConnector.getTransportControls().a(progressPosition - (10 * 1000));
        }
    }

    /**
     * Seeks to 10 000 ms past the last known position. For example, 65 000 sends 75 000.
     */
    private void forward15Seconds() {
        if (isReady) {
            serviceConnector.getTransportControls().a(progressPosition + (10 * 1000));
        }
    }

    /**
     * While playing, it calls the controls' a() and leaves the flag for the service to update.
     * Otherwise it calls b() and sets isPlaying true right away; the next state callback or
     * broadcast then overwrites it.
     */
    private void togglePlayback() {
        if (isReady) {
            if (isPlaying) {
                serviceConnector.getTransportControls().a();
            } else {
                serviceConnector.getTransportControls().b();
                isPlaying = true;
            }
        }
    }

    /**
     * Cycles the speed 1.0 → 1.25 → 1.5 → 2.0 → 1.0 and updates the label. Exact float comparisons
     * match because the field only ever holds these literals.
     */
    @SuppressLint("RestrictedApi")
    private void cyclePlaybackSpeed() {
        if (playbackSpeed == 1.0f) {
            serviceConnector.getTransportControls().a(1.25f);
            speedRateText.setText("x1.25");
            playbackSpeed = 1.25f;
        } else if (playbackSpeed == 1.25f) {
            serviceConnector.getTransportControls().a(1.5f);
            speedRateText.setText("x1.5");
            playbackSpeed = 1.5f;
        } else if (playbackSpeed == 1.5f) {
            serviceConnector.getTransportControls().a(2.0f);
            speedRateText.setText("x2.0");
            playbackSpeed = 2.0f;
        } else if (playbackSpeed == 2.0f) {
            serviceConnector.getTransportControls().a(1.0f);
            speedRateText.setText("x1.0");
            playbackSpeed = 1.0f;
        }
    }

    /**
     * Offline books treat imageUrl as a local file path, and online books treat it as a web URL.
     * isReady is set last, after the playlist has been handed to App.
     */
    private void loadBookIntoPlayer() {
        if (isOffline) {
            AppUtils.loadImageFile(bookImage, new File(imageUrl), 8, android.R.color.transparent);
        } else {
            AppUtils.loadImageUrl(bookImage, imageUrl, 8, android.R.color.transparent);
        }
        nameText.setText(bookName);
        englishNameText.setText(bookNameEn);
        authorText.setText(bookAuthor);
        playlist.clear();
        playlist.add(currentMetadata);
        app.setPlaylist(playlist);
        isReady = true;
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
    }

    /**
     * Keeps the controller so the progress receiver can query the playback state, attaches it to
     * the seek bar, then asks the service to queue the current book by media id as a new playlist.
     */
    @Override
    public void onMediaControllerConnected(MediaControllerCompat mediaController) {
        this.mediaController = mediaController;
        seekBar.setMediaController(mediaController);

        Bundle bundle = new Bundle();
        bundle.putBoolean("QUEUE_NEW_PLAYLIST", true);
        serviceConnector.getTransportControls().a(currentMetadata.getDescription().getMediaId(), bundle);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        // A null state counts as not playing. The play/pause view receives the inverse, because it
        // shows the action the next tap will perform.
        isPlaying = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
        playPauseView.setPlayState(!isPlaying, true);

        // Progress is saved only when not playing, a position has been received and a duration is
        // known. For example, 90 000 ms of a 360 000 ms book is stored as 25.0 percent.
        if (!isPlaying && progressMillis > 0 && ActivityUtils.getDuration() > 0) {
            ActivityUtils.setLastPosition(progressMillis);
            double audioProgress = (double) ActivityUtils.getLastPosition() / ActivityUtils.getDuration() * 100.0;
            m.a.b_2.a("Audios3URL: " + audioUrl);
            m.a.b_2.a("audioProgress: " + audioProgress);

            new SaveProgressTask(progressDataStore).execute(
                    new BookProgress(bookId,
                            audioUrl,
                            audioProgress,
                            progressMillis,
                            ActivityUtils.getUserId()));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back_audio_book:
                onBackPressed();
                break;
            case R.id.button_audio_book_player_play:
                togglePlayback();
                break;
            case R.id.button_audio_book_player_backward_15:
                rewind15Seconds();
                break;
            case R.id.button_audio_book_player_forward_15:
                forward15Seconds();
                break;
            case R.id.textview_audio_book_speed_rate:
                cyclePlaybackSpeed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isConfigChanged = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_audio);
        bookDataStore = getDatabase().getBookDataStore();
        progressDataStore = getDatabase().getProgressDataStore();
        readIntentExtras();
        initServices();
        initViews();
        bindListeners();
        loadBookIntoPlayer();
        // The Handler runs on the main thread, two seconds after creation. The loop scans the
        // user's stored progress for an entry with this audio URL. Each match sets
        // progressPosition and seeks there, so the last match in the list wins.
        new Handler().postDelayed(() -> {
            for (int i = 0; i < progressDataStore.getProgressList(ActivityUtils.getUserId()).size(); i++) {
                if (progressDataStore.getProgressList(ActivityUtils.getUserId()).get(i).audioUrl.equals(audioUrl)) {
                    progressPosition = (int) progressDataStore.getProgressList(ActivityUtils.getUserId()).get(i).position;
                    serviceConnector.getTransportControls().a(progressPosition);
                }
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.getBoolean("net.jalmelin.kitupapp.intent.audiobook.notification")) {
            AudioBookData audioBookData = bookDataStore.getLastBook();
            bookId = audioBookData.getId();
            bookName = audioBookData.getName();
            bookNameEn = audioBookData.getNameEn();
            bookAuthor = audioBookData.getAuthor();
            audioUrl = audioBookData.getAudioUrl();
            audioSecret = audioBookData.getAudioSecret();
            imageUrl = audioBookData.getImageUrl();
            isOffline = audioBookData.isOffline();

            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.a(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, bookId);
            builder.a(MediaMetadataCompat.METADATA_KEY_TITLE, bookName);
            builder.a(MediaMetadataCompat.METADATA_KEY_ALBUM, bookNameEn);
            builder.a(MediaMetadataCompat.METADATA_KEY_ARTIST, bookAuthor);
            builder.a(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioUrl);
            builder.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, imageUrl);
            currentMetadata = builder.build();
            loadBookIntoPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume. The null check covers a pause that happens
        // before any receiver was created.
        if (progressReceiver != null) unregisterReceiver(progressReceiver);
        // Shares the latest position through ActivityUtils whenever the screen leaves the
        // foreground, then logs it in formatted form.
        ActivityUtils.setLastPosition(progressMillis);
        m.a.b_2.a("Son Süre: " + AppUtils.formatTime(progressMillis));
    }

    @Override
    public void onResume() {
        super.onResume();
        registerProgressReceiver();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes the configuration-change flag so the connector can treat a restart after rotation
        // differently from a fresh start.
        serviceConnector.onStart(isConfigChanged);
    }

    @Override
    protected void onStop() {
        super.onStop();
        serviceConnector.onStop();
        // Detaches the controller from the seek bar; it is attached again when
        // onMediaControllerConnected runs.
        seekBar.disconnectController();
    }

    /**
     * An inner class, so it writes the activity's position fields directly. These are the values
     * that skipping, pausing and progress saving later read.
     */
    private class ProgressReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra reads as 0, which keeps progressMillis at 0 and so blocks a progress
            // save in onPlaybackStateChanged.
            long currentProgress = intent.getLongExtra("SEEK_BAR_PROGRESS", 0);
            progressMillis = intent.getLongExtra("SEEK_BAR_PROGRESS", 0);

            long maxProgress = intent.getLongExtra("SEEK_BAR_MAX", 0);
            progressPosition = (int) currentProgress;
            // While the user drags the bar, the visible progress and labels are left alone, but
            // the stored positions above still update.
            if (!seekBar.isTracking()) {

                seekBar.setProgress((int) currentProgress);
                seekBar.setMax((int) maxProgress);
                progressTimeText.setText(AppUtils.formatTime(currentProgress));
                durationText.setText(AppUtils.formatTime(maxProgress));
            }

            if (mediaController != null) {
                isPlaying = mediaController.getPlaybackState() != null && mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
                playPauseView.setPlayState(!isPlaying, true);
                // The duration is recorded only once a controller exists; until then,
                // onPlaybackStateChanged sees a zero duration and skips saving.
                ActivityUtils.setDuration(maxProgress);
            }
        }
    }
}
