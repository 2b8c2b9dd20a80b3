// Stand-in for media3's MediaMetricsListener: its state fields, reported through the platform PlaybackSession.
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

public final class fj1 {
    public final Context a;
    public final gc0 b = new gc0();
    public final PlaybackSession c;
    public final long d = SystemClock.elapsedRealtime();
    public Object j; // the open PlaybackMetrics.Builder
    public int k; // last discontinuity reason
    public int l; // last playback state sent
    public int m; // last network type sent
    public ju1 n; // player error not yet reported
    public d0 o, p, q; // pending video, audio, text formats
    public wu0 r, s, t; // current video, audio, text formats
    public boolean u; // seeking
    public int v; // last I/O error type
    public boolean w; // fatal error
    public int z; // audio underruns
    public boolean A; // something was reported for this session

    public fj1(Context context, PlaybackSession session) {
        this.a = context;
        this.c = session;
        b.d = this;
    }

    /** A pending format is reported only in the active session. */
    public boolean a(d0 pending) {
        return pending != null && pending.o.equals(b.f);
    }

    public void c(on2 timeline, xj1 mediaPeriodId) {
        if (mediaPeriodId == null) {
            return;
        }
        ((PlaybackMetrics.Builder) j).setMediaDurationMillis(timeline.b);
        A = true;
    }

    /** A finished session sends its metrics. */
    public void d(v5 eventTime, String sessionId) {
        if (j != null) {
            c.reportPlaybackMetrics(((PlaybackMetrics.Builder) j).setAudioUnderrunCount(z).build());
            j = null;
            z = 0;
        }
    }

    /** Reports a track (0 audio, 1 video, 2 text) switching to a format, or off for null. */
    public void e(int type, long realtimeMs, wu0 format, int selectionReason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(realtimeMs - d);
        if (format == null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
            builder.setTrackChangeReason(selectionReason >= 1 && selectionReason <= 3 ? selectionReason + 1 : 1);
            if (format.s != -1) {
                builder.setWidth(format.s);
            }
            if (format.t != -1) {
                builder.setHeight(format.t);
            }
        }
        A = true;
        c.reportTrackChangeEvent(builder.build());
    }
}
