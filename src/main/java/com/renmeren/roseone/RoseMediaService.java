/*
 * Runs a foreground service that keeps a media session and a media-style notification in step with
 * playback reported through start intents. An intent with cmd "update" carries title, artist,
 * album, duration, position, playing flag, button flags and an artwork URL; the service tracks
 * position locally, pushes metadata and playback state to the session, and reposts the
 * notification. cmd "stop" removes the notification and stops the service. Notification buttons
 * send intents back here with a media_action extra, and dispatchMediaAction passes it to the
 * static MediaDispatcher that MainActivity installs. The static volatile flags serviceRunning and
 * foregroundActive are cleared whenever the service gives up or is destroyed.
 */
package com.renmeren.roseone;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ArtworkLoader;
import unnamed.ArtworkFactory;
import unnamed.MetadataBuilder;
import unnamed.NotificationAction;
import unnamed.MediaDispatcher;
import unnamed.NotificationBuilder;
import unnamed.MediaStyle;
import unnamed.LazyValue;
import unnamed.WorkerThread;
import unnamed.ListUtils;
import unnamed.PlayerHolder;
import unnamed.MediaSessionWrapper;
import unnamed.ForegroundCompat;
import unnamed.SessionCallback;
import unnamed.SslAndServiceHelper;

public final class RoseMediaService extends Service {
    /**
     * Set in MainActivity.configureFlutterEngine and cleared in its onDestroy; while null,
     * dispatchMediaAction does nothing.
     */
    public static MediaDispatcher mediaSessionCallback;
    public static volatile PlayerHolder playerHolder;
    /**
     * Set true in onCreate and false on every failure path and in onDestroy; onStartCommand stops
     * at once while it is false.
     */
    public static volatile boolean serviceRunning;
    public static volatile boolean foregroundActive;
    public static volatile boolean startPending;
    /** The control base and token that Dart's "commandTarget" last set; "stop" empties the base. */
    public static volatile String controlBase = "";
    public static volatile String roseToken;
    public static final SslAndServiceHelper serviceHelper = new SslAndServiceHelper(22);

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MediaSessionWrapper mediaSession;
    /**
     * True once any startForeground call has succeeded in this instance, which lets later failures
     * keep the service running with its earlier notification.
     */
    public boolean foregroundStarted = false;

    public String title = "Rose One";
    public String artist = "";
    public String album = "";
    
    public long durationMs = 0;
    /**
     * The position last sent to the session, computed from the base and timestamp below.
     */
    public long playbackPositionMs = 0;
    public boolean playing = false;
    
    /**
     * A base position and the elapsedRealtime at which it held: while playing, the current
     * position is the base plus the time elapsed since the timestamp, and while paused it is the
     * base itself.
     */
    public long pausedPositionMs = 0;
    public long positionTimestampMs = 0;
    
    /**
     * Button flags from the last update, read by both the playback state actions and the
     * notification buttons.
     */
    public boolean hasPlaybackToggle = true;
    public boolean hasSeek = true;
    public boolean hasNext = true;
    public boolean hasPrevious = true;

    public String artworkUrl = null;
    public Bitmap artworkBitmap = null;
    /**
     * Built on first use by the ArtworkFactory and used whenever no track artwork bitmap is
     * loaded.
     */
    public final LazyValue defaultArtwork = new LazyValue(new ArtworkFactory(this, 3));

    @Override
    public final IBinder onBind(Intent intent) {
        // A start-only service, so binding is not offered.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        serviceHelper.initSsl(this.getApplicationContext());
        
        serviceRunning = true;
        serviceHelper.createNotificationChannel(this);
        
        // Enters the foreground with the default notification, then with the paused one; the
        // session is set up only after one succeeds, and if both fail the flags are cleared and
        // the service stops itself.
        if (this.startForegroundCompat(this.buildDefaultNotification())) {
            foregroundStarted = true;
            this.ensureSession();
        } else if (this.startForegroundCompat(this.buildPausedNotification())) {
            foregroundStarted = true;
            this.ensureSession();
        } else {
            Log.e("RoseMediaService", "startForeground failed after startForegroundService");
            serviceRunning = false;
            foregroundActive = false;
            this.stopSelf();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        boolean sessionReady;
        // False here means onCreate failed to enter the foreground, so this start is dropped.
        if (!serviceRunning) {
            this.stopSelf();
            // START_NOT_STICKY: the system does not recreate the service after killing it.
            return START_NOT_STICKY;
        }
        
        if (!foregroundStarted && !this.startForegroundWithNotification()) {
            serviceRunning = false;
            foregroundActive = false;
            this.stopSelf();
            return START_NOT_STICKY;
        }
        
        sessionReady = this.ensureSession();
        
        String cmd = intent != null ? intent.getStringExtra("cmd") : null;
        if (cmd != null) {
            // Each branch matches the command's hash and then confirms it with equals; any command
            // other than stop and update falls through to the media_action handling below.
            int hash = cmd.hashCode();
            if (hash != -838846263) {
                if (hash != 3540994) {
                    // do nothing
                } else if (cmd.equals("stop")) {
                    this.stopForeground(STOP_FOREGROUND_REMOVE);
                    this.stopSelf();
                    return START_NOT_STICKY;
                }
            } else if (cmd.equals("update")) {
                // Without a session the update is dropped and none of its values are stored.
                if (!sessionReady) return START_NOT_STICKY;
                
                String newTitle = intent.getStringExtra("title");
                title = newTitle != null ? newTitle : "Rose One";
                String newArtist = intent.getStringExtra("artist");
                artist = newArtist != null ? newArtist : "";
                String newAlbum = intent.getStringExtra("album");
                album = newAlbum != null ? newAlbum : "";
                
                // Missing extras default to 0 ms, not playing, and every button enabled.
                durationMs = intent.getLongExtra("durationMs", 0);
                long rawPos = intent.getLongExtra("positionMs", 0);
                boolean isPlayingNew = intent.getBooleanExtra("playing", false);
                
                hasPlaybackToggle = intent.getBooleanExtra("hasPlaybackToggle", true);
                hasSeek = intent.getBooleanExtra("hasSeek", true);
                hasNext = intent.getBooleanExtra("hasNext", true);
                hasPrevious = intent.getBooleanExtra("hasPrevious", true);

                // predicted is where the local clock puts playback now; while playing, a report
                // more than 1500 ms away counts as a seek and resets the base. Example: base 10000
                // set 5000 ms ago predicts 15000, so a report of 15800 keeps the local clock and
                // 30000 is adopted.
                long now = SystemClock.elapsedRealtime();
                long predicted = playing ? (pausedPositionMs + (now - positionTimestampMs)) : pausedPositionMs;
                boolean seeked = playing && Math.abs(predicted - rawPos) > 1500;
                
                if (seeked) {
                    pausedPositionMs = rawPos;
                    positionTimestampMs = now;
                }
                
                // Starting to play adopts the reported position; pausing freezes the locally
                // advanced position rather than the reported one; while paused, any differing
                // report is adopted.
                if (isPlayingNew && !playing) {
                    playing = true;
                    pausedPositionMs = rawPos;
                    positionTimestampMs = now;
                } else if (!isPlayingNew && playing) {
                    pausedPositionMs = pausedPositionMs + (now - positionTimestampMs);
                    positionTimestampMs = now;
                    playing = false;
                } else if (!isPlayingNew && rawPos != pausedPositionMs) {
                    pausedPositionMs = rawPos;
                    positionTimestampMs = now;
                }
                
                // Example: base 30000 set 2000 ms ago gives 32000 while playing; paused gives
                // 30000.
                playbackPositionMs = playing ? (pausedPositionMs + (SystemClock.elapsedRealtime() - positionTimestampMs)) : pausedPositionMs;

                String artUrl = intent.getStringExtra("artUrl");
                String finalArtUrl = artUrl != null ? artUrl : "";
                // artworkUrl is only ever null or non-empty, so an empty URL never matches it; it
                // clears the bitmap and stores null without starting a load.
                boolean sameArt = finalArtUrl.equals(artworkUrl);
                
                if (!sameArt) {
                    artworkBitmap = null;
                    artworkUrl = finalArtUrl.length() == 0 ? null : finalArtUrl;
                }

                // Metadata and state reach the session before the notification is rebuilt from the
                // same fields.
                this.updateMetadata();
                this.updatePlaybackState();
                
                // startForegroundWithNotification returns false only when no start has ever
                // succeeded in this instance, and then the service shuts down.
                if (!this.startForegroundWithNotification()) {
                    if (!foregroundStarted) {
                        serviceRunning = false;
                        foregroundActive = false;
                        this.stopSelf();
                        return START_NOT_STICKY;
                    } else {
                        return START_NOT_STICKY;
                    }
                }
                
                // The load runs on its own thread, only for a new non-empty URL, and only after
                // the notification has been posted.
                if (!sameArt && finalArtUrl.length() > 0) {
                    new WorkerThread(new ArtworkLoader(1, finalArtUrl, this), 1).start();
                }
                return START_NOT_STICKY;
            }
        }
        
        // Notification buttons send intents carrying only media_action, so they arrive here with
        // cmd null.
        String actionName = intent != null ? intent.getStringExtra("media_action") : null;
        if (actionName != null) {
            dispatchMediaAction(actionName);
        }
        
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Flags are reset so the next start sees no foreground state; errors while releasing the
        // session are ignored.
        serviceRunning = false;
        foregroundActive = false;
        foregroundStarted = false;
        artworkUrl = null;
        
        if (mediaSession != null) {
            try {
                mediaSession.setActive(false);
                mediaSession.release();
            } catch (Exception e) {
                // ignore
            }
        }
        
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Removing the app from recents also removes the notification and ends the service.
        this.stopForeground(STOP_FOREGROUND_REMOVE);
        this.stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Uses the playback notification once a session exists and the default one otherwise, and
     * falls back to the default if building throws.
     */
    public final boolean startForegroundWithNotification() {
        Notification notification = null;
        try {
            if (mediaSession != null) {
                notification = this.buildPlaybackNotification();
            } else {
                notification = this.buildDefaultNotification();
            }
        } catch (Exception e) {
            Log.w("RoseMediaService", "buildNotification failed: " + e.getMessage());
            notification = this.buildDefaultNotification();
        }

        boolean success = this.startForegroundCompat(notification);
        // Second attempt, with the paused notification.
        if (!success) {
            success = this.startForegroundCompat(this.buildPausedNotification());
        }
        
        if (success) {
            foregroundStarted = true;
        }
        
        // True if this call or any earlier one succeeded, so a failure after an earlier success
        // still returns true and callers keep running.
        return success || foregroundStarted;
    }

    public final boolean ensureSession() {
        // An existing session is reused; a setup exception is logged and reported as false.
        if (mediaSession != null) return true;
        try {
            this.setupSession();
            return true;
        } catch (Exception e) {
            Log.e("RoseMediaService", "setupSession failed: " + e.getMessage());
            return false;
        }
    }

    public final void setupSession() {
        mediaSession = new MediaSessionWrapper(this, "RoseMediaSession");
        // Lets the session receive media button events and transport controls, which the
        // SessionCallback handles.
        mediaSession.impl.session.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(new SessionCallback(this, 1), null);
        mediaSession.setActive(true);
    }

    public final void updateMetadata() {
        if (mediaSession == null) return;
        
        try {
            MetadataBuilder builder = new MetadataBuilder(29);
            builder.putString("android.media.metadata.TITLE", title);
            builder.putString("android.media.metadata.ARTIST", artist);
            builder.putString("android.media.metadata.ALBUM", album);
            builder.putLong("android.media.metadata.DURATION", durationMs);
            
            // Without loaded track artwork the default bitmap is used, stored under both the album
            // art and art keys.
            Bitmap bmp = artworkBitmap != null ? artworkBitmap : (Bitmap)defaultArtwork.getValue();
            if (bmp != null) {
                builder.putBitmap("android.media.metadata.ALBUM_ART", bmp);
                builder.putBitmap("android.media.metadata.ART", bmp);
            }
            
            mediaSession.setMetadata(new MediaMetadataCompat(builder.bundle));
        } catch (Exception e) {
            Log.w("RoseMediaService", "updateMetadata: " + e.getMessage());
        }
    }

    public final void updatePlaybackState() {
        if (mediaSession == null) return;
        
        try {
            // Stop is always offered and each flag adds its actions to the bitmask, so with every
            // flag false only stop remains.
            long actions = PlaybackState.ACTION_STOP;
            if (hasSeek) actions |= PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_STOP;
            if (hasPlaybackToggle) actions |= PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE;
            if (hasNext) actions |= PlaybackState.ACTION_SKIP_TO_NEXT;
            if (hasPrevious) actions |= PlaybackState.ACTION_SKIP_TO_PREVIOUS;
            
            ArrayList customActions = new ArrayList<>();
            int state = playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;
            long pos = playbackPositionMs;
            // Speed 1 while playing and 0 while paused lets controllers advance the position from
            // updateTime by themselves.
            float speed = playing ? 1.0F : 0.0F;
            long updateTime = SystemClock.elapsedRealtime();
            // Buffered position 0, no error, no custom actions and no active queue item.
            PlaybackStateCompat playbackState = new PlaybackStateCompat(state, pos, 0L, speed, actions, 0, null, updateTime, customActions, -1L, null);
            mediaSession.setPlaybackState(playbackState);
        } catch (Exception e) {
            Log.w("RoseMediaService", "updatePlaybackState: " + e.getMessage());
        }
    }

    public final boolean startForegroundCompat(Notification notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // API 34 and later, and 29 to 33, go through ForegroundCompat; older versions call
                // startForeground directly with notification id 1001.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ForegroundCompat.startForegroundApi34(this, notification);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundCompat.startForegroundApi29(this, notification);
                } else {
                    this.startForeground(1001, notification);
                }
            } else {
                this.startForeground(1001, notification);
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as the system refusing a foreground start, is logged and
            // reported as false.
            Log.w("RoseMediaService", "startForeground blocked: " + e.getMessage());
            return false;
        }
    }

    public final Notification buildPlaybackNotification() {
        PackageManager pm = this.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(this.getPackageName());
        // Brings the existing app task forward to its launch activity instead of stacking a new
        // copy; with no launch intent the notification has no tap action.
        if (launchIntent != null) launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        PendingIntent pi = null;
        if (launchIntent != null) {
            // FLAG_IMMUTABLE keeps the receiver from altering the intent and is required for
            // PendingIntents on newer Android versions.
            pi = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        
        NotificationBuilder builder = new NotificationBuilder(this, "rose_media_playback");
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(artist);
        builder.notification.icon = R.drawable.ic_stat_music;
        
        Bitmap art = artworkBitmap != null ? artworkBitmap : (Bitmap)defaultArtwork.getValue();
        builder.setLargeIcon(art);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT);
        builder.contentIntent = pi;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        
        MediaStyle mediaStyle = new MediaStyle();
        // Linking the session token lets the system show these as media controls; callers build
        // this notification only when a session exists.
        mediaStyle.token = mediaSession.impl.token;
        
        // compact collects the positions of added actions for the collapsed view. Example:
        // hasPrevious false with toggle and next on gives actions Play and Next with compact
        // indices 0 and 1.
        ArrayList<Integer> compact = new ArrayList<>();
        int idx = 0;
        
        if (hasPrevious) {
            compact.add(idx);
            // Request codes 2, 0 and 1 keep the three PendingIntents apart; with one shared code,
            // FLAG_UPDATE_CURRENT would overwrite every action's extra with the last one set.
            PendingIntent prevPi = this.buildActionIntent(2, "previous");
            builder.actions.add(new NotificationAction(android.R.drawable.ic_media_previous, "Prev", prevPi));
            idx++;
        }
        
        if (hasPlaybackToggle) {
            compact.add(idx);
            int playIcon = playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
            String playTitle = playing ? "Pause" : "Play";
            String playAction = playing ? "pause" : "play";
            PendingIntent playPi = this.buildActionIntent(0, playAction);
            
            builder.actions.add(new NotificationAction(playIcon, playTitle, playPi));
            idx++;
        }
        
        if (hasNext) {
            compact.add(idx);
            PendingIntent nextPi = this.buildActionIntent(1, "next");
            builder.actions.add(new NotificationAction(android.R.drawable.ic_media_next, "Next", nextPi));
        }
        
        if (!compact.isEmpty()) {
            int[] compactArray = ListUtils.toIntArray(compact);
            mediaStyle.actionsToShowInCompact = Arrays.copyOf(compactArray, compactArray.length);
        }
        
        builder.setStyle(mediaStyle);
        return builder.build();
    }

    /**
     * Used when a start with the default notification fails; it differs from it only by the system
     * play icon.
     */
    public final Notification buildPausedNotification() {
        NotificationBuilder builder = new NotificationBuilder(this, "rose_media_playback");
        builder.contentTitle = NotificationBuilder.limitLength("Rose One");
        builder.notification.icon = android.R.drawable.ic_media_play;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT);
        builder.silent = true;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        
        return builder.build();
    }

    /**
     * A minimal notification with no tap action or buttons, used before a session exists and when
     * building the playback one throws.
     */
    public final Notification buildDefaultNotification() {
        NotificationBuilder builder = new NotificationBuilder(this, "rose_media_playback");
        builder.contentTitle = NotificationBuilder.limitLength("Rose One");
        builder.notification.icon = R.drawable.ic_stat_music;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT);
        builder.silent = true;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        
        return builder.build();
    }

    public final PendingIntent buildActionIntent(int requestCode, String action) {
        Intent intent = new Intent(this, RoseMediaService.class)
            .putExtra("media_action", action);
        
        return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Static so it needs no service instance; with no dispatcher installed the action is dropped.
     */
    public static void dispatchMediaAction(String action) {
        MediaDispatcher cb = mediaSessionCallback;
        if (cb != null) {
            cb.dispatch(action, -1L, Boolean.FALSE);
        }
    }
}
