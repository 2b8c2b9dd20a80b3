// Stand-in for media3's MediaMetricsListener: its state fields, reported through the platform PlaybackSession.
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

public final class MediaMetricsListener {
    public final Context context;
    public final DefaultPlaybackSessionManager sessionManager = new DefaultPlaybackSessionManager();
    public final PlaybackSession playbackSession;
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public Object metricsBuilder; // the open PlaybackMetrics.Builder
    public int discontinuityReason; // last discontinuity reason
    public int currentPlaybackState; // last playback state sent
    public int currentNetworkType; // last network type sent
    public PlaybackException pendingPlayerError; // player error not yet reported
    public PendingFormatUpdate pendingVideoFormat, pendingAudioFormat, pendingTextFormat; // pending video, audio, text formats
    public Format currentVideoFormat, currentAudioFormat, currentTextFormat; // current video, audio, text formats
    public boolean isSeeking; // seeking
    public int ioErrorType; // last I/O error type
    public boolean hasFatalError; // fatal error
    public int audioUnderruns; // audio underruns
    public boolean reportedEventsForCurrentSession; // something was reported for this session

    public MediaMetricsListener(Context context, PlaybackSession session) {
        this.context = context;
        this.playbackSession = session;
        sessionManager.listener = this;
    }

    /** A pending format is reported only in the active session. */
    public boolean canReportPendingFormatUpdate(PendingFormatUpdate pending) {
        return pending != null && pending.sessionId.equals(sessionManager.currentSessionId);
    }

    public void maybeUpdateTimelineMetadata(Timeline timeline, MediaPeriodId mediaPeriodId) {
        if (mediaPeriodId == null) {
            return;
        }
        ((PlaybackMetrics.Builder) metricsBuilder).setMediaDurationMillis(timeline.mediaDurationMs);
        reportedEventsForCurrentSession = true;
    }

    /** A finished session sends its metrics. */
    public void onSessionFinished(EventTime eventTime, String sessionId) {
        if (metricsBuilder != null) {
            playbackSession.reportPlaybackMetrics(((PlaybackMetrics.Builder) metricsBuilder).setAudioUnderrunCount(audioUnderruns).build());
            metricsBuilder = null;
            audioUnderruns = 0;
        }
    }

    /** Reports a track (0 audio, 1 video, 2 text) switching to a format, or off for null. */
    public void reportTrackChangeEvent(int type, long realtimeMs, Format format, int selectionReason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(realtimeMs - startTimeMs);
        if (format == null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
            builder.setTrackChangeReason(selectionReason >= 1 && selectionReason <= 3 ? selectionReason + 1 : 1);
            if (format.width != -1) {
                builder.setWidth(format.width);
            }
            if (format.height != -1) {
                builder.setHeight(format.height);
            }
        }
        reportedEventsForCurrentSession = true;
        playbackSession.reportTrackChangeEvent(builder.build());
    }
}
