package net.jalmelin.kitupapp.ui.bookaudio.audiostream;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.b.s;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import net.jalmelin.kitupapp.App;
import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.data.model.ProgressRecord;
import net.jalmelin.kitupapp.room.database.AppDatabase;

public class MediaService extends MediaBrowserServiceCompat {

    private static final String TAG = "MediaService";

    /**
     * The same id is used by startForeground and notify, so a paused update replaces the playing
     * notification instead of adding a second one.
     */
    private static final int MEDIA_NOTIFICATION_ID = 201;

    private App app;

    private MediaPlayerAdapter playerAdapter;

    private net.jalmelin.kitupapp.ui.bookaudio.audiostream.MediaNotificationBuilder notificationBuilder;
    // keeps the current playing media position synchronized across multiple clients
    private MediaSessionCompat mediaSession;
    // stores the queue position and the last played media id
    private net.jalmelin.kitupapp.utils.MediaBrowserHelper playbackPrefs;
    // saves the listening progress to the local database
    private net.jalmelin.kitupapp.data.dao.ProgressDao progressDao;
    private AppDatabase database;
    private long currentPosition;
    private boolean isForegroundService;

    /**
     * The session callbacks keep queue and queueIndex together. queueIndex is -1 until the first
     * item is added and after the queue is cleared.
     */
    public class SessionCallback extends MediaSessionCompat.Callback {

        private final List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        private int queueIndex = -1;
        private MediaMetadataCompat currentMetadata;

        /**
         * Called to seek to a position.
         *
         * @param position The position to seek to, in milliseconds.
         */
        @Override
        public void a(long position) {
            playerAdapter.seekTo(position);
        }

        /**
         * Called when the playback speed changes.
         *
         * @param speed The new playback speed.
         */
        @Override
        public void onSetPlaybackSpeed(float speed) {
            playerAdapter.setPlaybackSpeed(speed);
        }

        /**
         * Called when a {@link MediaDescriptionCompat} should be
         * added to the queue at the end.
         *
         * @param description The description of the media to be added.
         */
        @Override
        public void a(MediaDescriptionCompat description) {
            Log.d(TAG, "onAddQueueItem: CALLED: position in list: " + queue.size());
            queue.add(new MediaSessionCompat.QueueItem(description, description.hashCode()));
            // The first item added makes index 0. Later additions leave the current index
            // unchanged.
            queueIndex = (queueIndex == -1) ? 0 : queueIndex;
            mediaSession.setQueue(queue);
        }

        /**
         * Called when a {@link MediaDescriptionCompat} should be
         * removed from the queue.
         *
         * @param description The description of the media to be removed.
         */
        @Override
        public void b(MediaDescriptionCompat description) {
            // Removal drops the first queued item whose media id matches the given description.
            for (int i = 0; i < queue.size(); i++) {
                if (TextUtils.equals(queue.get(i).f().g(), description.g())) {
                    queue.remove(i);
                    break;
                }
            }
            // Emptying the queue resets the index to -1. Otherwise the index is kept as it is.
            queueIndex = (queue.isEmpty()) ? -1 : queueIndex;
            mediaSession.setQueue(queue);
        }

        /**
         * Plays the media with the given id.
         *
         * @param mediaId The id of the requested media.
         * @param extras Optional extra bundle.
         */
        @Override
        public void b(String mediaId, Bundle extras) {
            Log.d(TAG, "onPlayFromMediaId: CALLED.");
            // a new playlist starts with an empty queue
            if (extras.getBoolean("QUEUE_NEW_PLAYLIST", false)) {
                clearQueue();
            }

            currentMetadata = (MediaMetadataCompat) app.getMediaMetadataMap().get(mediaId);
            // set the session's metadata // UI
            mediaSession.setMetadata(currentMetadata);
            // start the Media Session so the system knows we are using it
            if (!mediaSession.c()) {
                mediaSession.a(true);
            }
            playerAdapter.playFromMedia(currentMetadata);

            // With no MEDIA_QUEUE_POSITION, the index advances by one from its current value, e.g.
            // -1 after a clear becomes 0. Otherwise the given position is taken as is.
            queueIndex = (extras.getInt("MEDIA_QUEUE_POSITION", -1) == -1) ? queueIndex += 1 : extras.getInt("MEDIA_QUEUE_POSITION");
            playbackPrefs.saveQueuePosition(queueIndex);
            playbackPrefs.saveLastPlayedMedia(currentMetadata.g().g());
        }

        /**
         * Pauses playback and saves the listening progress.
         */
        @Override
        public void c() {
            net.jalmelin.kitupapp.utils.ActivityUtils.setPlaybackActive(false);
            playerAdapter.pause();
            net.jalmelin.kitupapp.utils.ActivityUtils.setCurrentPosition(currentPosition);
            // The cast makes this a double division, giving a percentage. For example, 30000 ms of
            // 120000 ms gives 25.0. A duration of 0 yields Infinity, or NaN at position 0, rather
            // than an exception.
            double progo = (double) net.jalmelin.kitupapp.utils.ActivityUtils.getCurrentPosition() / net.jalmelin.kitupapp.utils.ActivityUtils.getDuration() * 100;
            // The record is written on an AsyncTask, after this method returns. Its values are
            // read now, from the last position reported by onPositionChanged.
            new net.jalmelin.kitupapp.data.tasks.SaveProgressTask(progressDao).execute(new ProgressRecord(net.jalmelin.kitupapp.utils.ActivityUtils.getLastBookId(), net.jalmelin.kitupapp.utils.ActivityUtils.getLastAudioS3Url(), progo, currentPosition, net.jalmelin.kitupapp.utils.ActivityUtils.getUserId()));
            m.a.b_2.a("progo: " + progo);
            m.a.b_2.a("AppUtils.getLastBookId(): " + net.jalmelin.kitupapp.utils.ActivityUtils.getLastBookId());
            m.a.b_2.a("AppUtils.getLastAudios3Url(): " + net.jalmelin.kitupapp.utils.ActivityUtils.getLastAudioS3Url());
            m.a.b_2.a("currentPosition: " + currentPosition);
        }

        /**
         * Called to play the current queue item.
         */
        @Override
        public void d() {
            // With an empty queue this does nothing, not even a metadata change.
            if (!hasQueue()) {
                return;
            }
            // Skips clear currentMetadata, so the metadata for the new queueIndex is loaded here
            // before playing.
            if (currentMetadata == null) {
                e();
            }
            playerAdapter.playFromMedia(currentMetadata);
            playbackPrefs.saveQueuePosition(queueIndex);
            playbackPrefs.saveLastPlayedMedia(currentMetadata.g().g());
        }

        /**
         * Loads the metadata of the current queue item into the session.
         */
        @Override
        public void e() {

            if (queueIndex < 0 || queue.isEmpty()) {
                // nothing to play
                return;
            }
            String mediaId = queue.get(queueIndex).f().g();

            currentMetadata = (MediaMetadataCompat) app.getMediaMetadataMap().get(mediaId);

            mediaSession.setMetadata(currentMetadata);

            // activate the session if it is not active yet
            if (!mediaSession.c()) {
                mediaSession.a(true);
            }
        }

        /**
         * Seeks 10 seconds forward and moves to the next queue item.
         */
        @Override
        public void g() {
            Log.d(TAG, "onSkipToNext: SKIP TO NEXT");
            // The seek is relative to the last position reported by onPositionChanged, e.g. 50000
            // ms becomes 60000 ms. The queue then moves on as well.
            playerAdapter.seekTo(currentPosition + 10_000);
            // Wraps around: with 3 items, index 2 becomes 0. The queue must not be empty here,
            // since a size of 0 makes the modulo divide by zero.
            queueIndex = (++queueIndex % queue.size());
            // Cleared so that d() reloads the metadata for the new index through e().
            currentMetadata = null;
            d();
        }

        /**
         * Seeks 10 seconds back and moves to the previous queue item.
         */
        @Override
        public void h() {
            Log.d(TAG, "onSkipToPrevious: SKIP TO PREVIOUS");
            // Within the first 10 s the target is negative, e.g. 4000 - 10000 = -6000, and it is
            // passed on unchanged.
            playerAdapter.seekTo(currentPosition - 10_000);
            // Wraps from 0 to the last index. An empty queue gives -1.
            queueIndex = (queueIndex > 0) ? queueIndex - 1 : queue.size() - 1;
            currentMetadata = null;
            d();
        }

        /**
         * Called to stop track
         */
        @Override
        public void i() {
            playerAdapter.stop();
            // The session is deactivated only after the player has stopped. Progress is then saved
            // the same way as on pause.
            mediaSession.a(false);
            net.jalmelin.kitupapp.utils.ActivityUtils.setCurrentPosition(currentPosition);
            double progo = (double) net.jalmelin.kitupapp.utils.ActivityUtils.getCurrentPosition() / net.jalmelin.kitupapp.utils.ActivityUtils.getDuration() * 100;
            new net.jalmelin.kitupapp.data.tasks.SaveProgressTask(progressDao).execute(new ProgressRecord(net.jalmelin.kitupapp.utils.ActivityUtils.getLastBookId(), net.jalmelin.kitupapp.utils.ActivityUtils.getLastAudioS3Url(), progo, currentPosition, net.jalmelin.kitupapp.utils.ActivityUtils.getUserId()));
        }

        private boolean hasQueue() {
            return !queue.isEmpty();
        }

        private void clearQueue() {
            queue.clear();
            queueIndex = -1;
        }

    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        Log.d(TAG, "onGetRoot: called. ");
        // Only this app's own package gets the playlist root. Any other caller gets "empty_media".
        if (clientPackageName.equals(getApplicationContext().getPackageName())) {
            return new BrowserRoot("some_real_playlist", null);
        } else {
            return new BrowserRoot("empty_media", null);
        }
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.d(TAG, "onLoadChildren: called: " + parentId + ", " + result);
        // For the "empty_media" root an error toast is shown, but the same media items are still
        // sent below.
        if (TextUtils.equals("empty_media", parentId)) {
            Toast.makeText(this, "Bir Hata Oluştu. Lütfen tekrar deneyiniz.", Toast.LENGTH_LONG).show();
        }
        result.b(app.getMediaItems());
    }

    /**
     * Android component lifecycle method
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // The playback flag is reset every time the service is created.
        net.jalmelin.kitupapp.utils.ActivityUtils.setPlaybackActive(false);
        app = App.getInstance();
        playbackPrefs = new net.jalmelin.kitupapp.utils.MediaBrowserHelper(this);
        mediaSession = new MediaSessionCompat(this, TAG);
        // setFlags for mediaSession to listen and response to media controller and media browser
        mediaSession.a(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        mediaSession.setCallback(new SessionCallback());
        // this token will actually be used to connect the MediaController to the MediaSession
        a(mediaSession.b());

        playerAdapter = new MediaPlayerAdapter(this, new MediaPlaybackListener());
        notificationBuilder = new net.jalmelin.kitupapp.ui.bookaudio.audiostream.MediaNotificationBuilder(this);


        database = AppDatabase.getInstance(getApplicationContext());
        progressDao = database.getLocationDao();

    }

    @Override
    public void onDestroy() {

        // The session is released first. Progress is then saved from the last position reported by
        // the player.
        mediaSession.d();
        Log.d(TAG, "onDestroy: MediaPlayerAdapter stopped, and MediaSession released");

        net.jalmelin.kitupapp.utils.ActivityUtils.setCurrentPosition(currentPosition);
        double progo = (double) net.jalmelin.kitupapp.utils.ActivityUtils.getCurrentPosition() / net.jalmelin.kitupapp.utils.ActivityUtils.getDuration() * 100;
        new net.jalmelin.kitupapp.data.tasks.SaveProgressTask(progressDao).execute(new ProgressRecord(net.jalmelin.kitupapp.utils.ActivityUtils.getLastBookId(), net.jalmelin.kitupapp.utils.ActivityUtils.getLastAudioS3Url(), progo, currentPosition, net.jalmelin.kitupapp.utils.ActivityUtils.getUserId()));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved: stopped");
        super.onTaskRemoved(rootIntent);
        // The player is stopped before the service stops itself, so no audio outlives a removed
        // task.
        playerAdapter.stop();
        stopSelf();
    }

    /**
     * MediaService implementation of the {@link PlaybackListener} interface.
     * {@link PlaybackListener#onPlaybackStateChanged} allows us see when the player change state,
     * then we can take action based on the new state (update the session and the notification).
     */
    public class MediaPlaybackListener implements PlaybackListener {

        /**
         * One notifier per listener keeps the last artwork and its URL across state changes.
         */
        private final ArtworkNotifier notifier = new ArtworkNotifier();

        MediaPlaybackListener() {
        }

        /**
         * Called when playback hits the end of a track.
         */
        @Override
        public void onPlaybackComplete() {
            Log.d(TAG, "onPlaybackComplete: SKIPPING TO NEXT.");
            // go on through the session's transport controls
            mediaSession.a().b().c();
        }

        /**
         * Called whenever there is a change in the playbackPosition.
         * Sends the position and the duration via broadcast so the UI can update the SeekBar.
         */
        @Override
        public void onPositionChanged(long updatedPosition, long duration) {
            // This field is the only source for the skip offsets and the saved progress.
            currentPosition = updatedPosition;
            // broadcast the progress so the SeekBar can be updated
            Intent intent = new Intent();
            intent.setAction(getString(R.string.broadcast_seekbar_update));
            // These extra keys must match what the seek bar receiver reads.
            intent.putExtra("SEEK_BAR_PROGRESS", updatedPosition);
            intent.putExtra("SEEK_BAR_MAX", duration);
            sendBroadcast(intent);
        }

        /**
         * Called when the media player states change in order to update the session and the
         * player notification.
         */
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            mediaSession.setPlaybackState(state);

            switch (state.k()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    // On the second call the URL equals the one just stored, so it only redraws
                    // with the artwork held so far.
                    notifier.loadArtwork(state, playerAdapter.getCurrentMedia().d(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI));
                    // falls through: the artwork is requested a second time
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_BUFFERING:
                case PlaybackStateCompat.STATE_CONNECTING:
                    notifier.loadArtwork(state, playerAdapter.getCurrentMedia().d(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI));
                    break;
                case PlaybackStateCompat.STATE_NONE:
                    // This is the initial state.
                    break;
                // STOPPED leaves the foreground, removes the notification and stops the service.
                case PlaybackStateCompat.STATE_STOPPED:

                    Log.d(TAG, "onPlaybackStateChange: STOPPED.");
                    notifier.stopForegroundService();

                    // The player is done with this media, stop the MediaService

            }
        }

        @Override
        public void onMediaIdChanged(@NonNull String newMediaId) {
            Log.d(TAG, "updateUI: CALLED: " + newMediaId);
            // broadcast the new media id so the UI can update
            Intent intent = new Intent();
            intent.setAction(getString(R.string.broadcast_update_ui));
            intent.putExtra(getString(R.string.broadcast_new_media_id), newMediaId);
            sendBroadcast(intent);
        }

        class ArtworkNotifier implements ArtworkListener {
            private PlaybackStateCompat playbackState;
            private String mediaId;
            Bitmap artwork;
            private LoadBitmapTask artworkTask;

            public ArtworkNotifier() {
            }

            @Override
            public void onArtworkLoaded(Bitmap artwork) {
                this.artwork = artwork;
                updateNotification(this.artwork);
            }

            public void loadArtwork(PlaybackStateCompat playbackState, String artworkUrl) {
                this.playbackState = playbackState;
                // mediaId holds the last requested artwork URL. A repeated URL skips a new load
                // and reuses the stored bitmap.
                if (!artworkUrl.equals(mediaId)) {
                    // Request artwork using a Glide requestBuilder
                    RequestBuilder requestBuilder = Glide.with(MediaService.this).d();
                    RequestBuilder thumbnail = Glide.with(MediaService.this).d();
                    thumbnail.load(artworkUrl);
                    requestBuilder.a((RequestBuilder) thumbnail.a(0.4f));
                    RequestBuilder bitmapRequestBuilder = (RequestBuilder) requestBuilder.a(s.a);
                    bitmapRequestBuilder.load(artworkUrl);

                    // attach the request listener and submit the request
                    bitmapRequestBuilder.b(new ArtworkRequestListener(this));
                    // The future's get() blocks, so the wait happens in LoadBitmapTask rather than
                    // on the calling thread.
                    FutureTarget<Bitmap> bitmapFutureTarget = bitmapRequestBuilder.submit();

                    // Waits for the bitmap in an AsyncTask and hands it to this ArtworkListener
                    artworkTask = new LoadBitmapTask(bitmapFutureTarget, this);
                    artworkTask.execute();

                    // Stored as soon as the request is submitted, so a repeat call with the same
                    // URL before loading finishes redraws with the previous artwork instead of
                    // starting a second load.
                    mediaId = artworkUrl;
                } else {
                    updateNotification(artwork);
                }
            }

            public void updateNotification(Bitmap artwork) {

                // playbackState is the latest one passed to loadArtwork. Artwork that arrives
                // later is therefore drawn with the current state, not the state at request time.
                int updatedState = playbackState.k();

                Notification notification;

                // Only PLAYING and PAUSED produce a notification. Other states leave the current
                // one as it is.
                switch (updatedState) {
                    case PlaybackStateCompat.STATE_PLAYING: {
                        notification = notificationBuilder.buildNotification(playbackState, a(), playerAdapter.getCurrentMedia().g(), artwork);

                        // The service is started once per foreground period. startForeground runs
                        // on every PLAYING update and replaces the notification under the same id.
                        if (!isForegroundService) {
                            ContextCompat.startForegroundService(MediaService.this, new Intent(MediaService.this, MediaService.class));
                            isForegroundService = true;
                        }
                        startForeground(MEDIA_NOTIFICATION_ID, notification);
                        break;
                    }
                    case PlaybackStateCompat.STATE_PAUSED: {
                        stopForeground(false);
                        notification = notificationBuilder.buildNotification(playbackState, a(), playerAdapter.getCurrentMedia().g(), artwork);
                        // remove the foreground so the user can remove the notification, then update the notification
                        notificationBuilder.getNotificationManager().notify(MEDIA_NOTIFICATION_ID, notification);
                        break;
                    }
                }
            }

            private void stopForegroundService() {
                stopForeground(true);
                stopSelf();
                // Reset so that the next PLAYING state starts the service again.
                isForegroundService = false;
            }
        }

    }

    static class LoadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
        private FutureTarget<Bitmap> bitmapFuture;
        private ArtworkListener listener;

        public LoadBitmapTask(FutureTarget<Bitmap> bitmapFuture, ArtworkListener listener) {
            this.bitmapFuture = bitmapFuture;
            this.listener = listener;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                return bitmapFuture.get();
            } catch (InterruptedException | ExecutionException ie) {
                ie.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // onPostExecute runs on the main thread, so the notification update happens there.
            listener.onArtworkLoaded(bitmap);
        }
    }


}
