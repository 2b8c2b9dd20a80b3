/*
 * Robolectric tests check four pieces against hand-built inputs: a prioritized event load with its
 * metadata, a media-metrics listener's batched reports, a time-to-position seek map, and the sort
 * order of track keys. Each test builds objects directly and sets fields, with no running player.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.media.metrics.IMediaMetricsManager;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.Looper;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterRolesTest {
    @Test
    public void eventsLoadOwnPriorityFirstWithTheirMetadata() {
        // Passing null to create opens an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, payload TEXT)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
        // ids 1, 2 DEFAULT; 3 VERY_LOW; 4, 5 HIGHEST; 6 another backend
        for (String row : new String[]{"1,'cct',0,'a'", "2,'cct',0,'b'", "3,'cct',1,'c'", "4,'cct',2,'d'", "5,'cct',2,'e'", "6,'fl',2,'f'"}) {
            db.execSQL("INSERT INTO events VALUES (" + row + ")");
        }
        // The metadata rows are inserted out of event order, so the test also checks that each row
        // is joined by event id.
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (4, 'k', 'v'), (1, 'k', 'w'), (1, 'n', 'x'), (3, 'k', 'z')");
        SQLiteEventStore store = new SQLiteEventStore(db, new EventStoreConfig(3));
        List<PersistedEvent> events = (List<PersistedEvent>) ((SQLiteEventStoreFunction) new DispatchingAdapter(0, store, new TransportContext("cct", Priority.HIGHEST))).loadEventsWithMetadata(db);
        // Expected: the two HIGHEST cct rows, then id 1; VERY_LOW id 3, DEFAULT id 2 and the fl
        // row are not returned.
        assertEquals(Arrays.asList(4L, 5L, 1L), Arrays.asList(events.get(0).id, events.get(1).id, events.get(2).id));
        assertEquals(Map.of("k", "v"), events.get(0).event.metadata);
        // Event 5 has no metadata rows, so its map must be empty rather than null; event 1
        // collects both of its rows.
        assertEquals(Map.of(), events.get(1).event.metadata);
        assertEquals(Map.of("k", "w", "n", "x"), events.get(2).event.metadata);
        // A loaded event keeps its stored priority, not the priority it was requested with.
        assertEquals(Priority.DEFAULT, events.get(2).transportContext.priority);
        db.close();
    }

    @Test
    public void metricsBatchReportsTheErrorAndTheTrackChange() {
        List<Object> reports = new ArrayList<>();
        // A dynamic proxy implements the metrics service and records the second argument of every
        // call, returning null.
        IMediaMetricsManager service = (IMediaMetricsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IMediaMetricsManager.class}, (proxy, method, args) -> reports.add(args[1]) ? null : null);
        PlaybackSession session = new PlaybackSession("s", new MediaMetricsManager(service, 0));
        MediaMetricsListener listener = new MediaMetricsListener(RuntimeEnvironment.getApplication(), session);
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        ExoPlayerImpl player = new ExoPlayerImpl();
        Format video = new Format();
        video.width = 1280;
        video.height = 720;
        // The selected tracks hold one group of type 2 with the 1280x720 format flagged true.
        player.playbackInfo.trackSelectorResult.tracks = new Tracks(ImmutableList.of(new TracksGroup(new TrackGroup(2, video), new boolean[]{true})));
        EventTime eventTime = new EventTime(new Timeline(1, 0), 0, new MediaPeriodId(5));
        collector.eventTimes.put(0, eventTime);
        collector.eventTimes.put(2, eventTime);
        // The test expects this error to be reported with code 5 and sub-code 404, then cleared.
        listener.pendingPlayerError = new PlaybackException("bad status", new InvalidResponseCodeException(404), 2004);
        ListenerDispatcher listeners = new ListenerDispatcher(Looper.getMainLooper(), new Clock(), new DispatchingAdapter(0, collector, player));
        listeners.add(listener);
        // the load of the video format (invoke), then a timeline change (0) and a track change (2) in one turn
        listeners.queueAndFlush(0, new DispatchingAdapter(0, eventTime, new MediaLoadData(2, video, 0)));
        listeners.queueAndFlush(2, l -> { });
        // Before the looper runs, the video format is only pending.
        assertSame(video, ((PendingFormatUpdate) listener.pendingVideoFormat).format);
        // Idling the main looper delivers the batched reports to the proxy.
        shadowOf(Looper.getMainLooper()).idle();

        // The error is reported first and the track change second.
        PlaybackErrorEvent error = (PlaybackErrorEvent) reports.get(0);
        assertEquals(5, error.getErrorCode());
        assertEquals(404, error.getSubErrorCode());
        TrackChangeEvent change = (TrackChangeEvent) reports.get(1);
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO, change.getTrackType());
        // An initial video track change carrying the 720 height; afterwards the format is current
        // and both pending fields are cleared.
        assertEquals(TrackChangeEvent.TRACK_CHANGE_REASON_INITIAL, change.getTrackChangeReason());
        assertEquals(720, change.getHeight());
        assertSame(video, listener.currentVideoFormat);
        assertNull(listener.pendingPlayerError);
        assertNull(listener.pendingVideoFormat);
        assertTrue(listener.reportedEventsForCurrentSession);
    }

    @Test
    public void seekMapPairsTheNeighbouringPoints() {
        // Three points at 1, 2 and 3 s within a 4 s duration.
        TimeValueSeekMap map = new TimeValueSeekMap(4_000_000, new long[]{100, 200, 300}, new long[]{1_000_000, 2_000_000, 3_000_000});
        // A time between two points pairs its neighbours.
        SeekPoints between = map.getSeekPoints(1_500_000);
        assertEquals(Arrays.asList(1_000_000L, 100L, 2_000_000L, 200L), Arrays.asList(between.first.timeUs, between.first.position, between.second.timeUs, between.second.position));
        // Before the first point, the lower neighbour is a start point at time 0 and position 0.
        SeekPoints start = map.getSeekPoints(500_000);
        assertEquals(Arrays.asList(0L, 0L, 1_000_000L, 100L), Arrays.asList(start.first.timeUs, start.first.position, start.second.timeUs, start.second.position));
        // An exact hit returns the same point object as both ends.
        SeekPoints exact = map.getSeekPoints(3_000_000);
        assertSame(exact.first, exact.second);
        assertEquals(300, exact.first.position);
    }

    @Test
    public void tracksOrderBySupportThenDefaultFlag() {
        Format defaultTrack = new Format();
        defaultTrack.selectionFlags = 1;
        // Keys compare first by the second argument: 3 sorts before 4 whatever the default flag;
        // with equal values, the default track sorts last.
        OrderKey exceeding = new OrderKey(defaultTrack, 3);
        OrderKey handled = new OrderKey(new Format(), 4);
        OrderKey handledDefault = new OrderKey(defaultTrack, 4);
        List<OrderKey> keys = new ArrayList<>(List.of(handledDefault, handled, exceeding));
        // A null comparator sorts by the keys' natural ordering.
        keys.sort(null);
        assertEquals(List.of(exceeding, handled, handledDefault), keys);
    }
}
