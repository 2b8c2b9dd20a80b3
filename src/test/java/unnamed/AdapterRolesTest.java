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
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, payload TEXT)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
        // ids 1, 2 DEFAULT; 3 VERY_LOW; 4, 5 HIGHEST; 6 another backend
        for (String row : new String[]{"1,'cct',0,'a'", "2,'cct',0,'b'", "3,'cct',1,'c'", "4,'cct',2,'d'", "5,'cct',2,'e'", "6,'fl',2,'f'"}) {
            db.execSQL("INSERT INTO events VALUES (" + row + ")");
        }
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (4, 'k', 'v'), (1, 'k', 'w'), (1, 'n', 'x'), (3, 'k', 'z')");
        SQLiteEventStore store = new SQLiteEventStore(db, new EventStoreConfig(3));
        List<PersistedEvent> events = (List<PersistedEvent>) ((SQLiteEventStoreFunction) new DispatchingAdapter(0, store, new TransportContext("cct", Priority.HIGHEST))).loadEventsWithMetadata(db);
        assertEquals(Arrays.asList(4L, 5L, 1L), Arrays.asList(events.get(0).id, events.get(1).id, events.get(2).id));
        assertEquals(Map.of("k", "v"), events.get(0).event.metadata);
        assertEquals(Map.of(), events.get(1).event.metadata);
        assertEquals(Map.of("k", "w", "n", "x"), events.get(2).event.metadata);
        assertEquals(Priority.DEFAULT, events.get(2).transportContext.priority);
        db.close();
    }

    @Test
    public void metricsBatchReportsTheErrorAndTheTrackChange() {
        List<Object> reports = new ArrayList<>();
        IMediaMetricsManager service = (IMediaMetricsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IMediaMetricsManager.class}, (proxy, method, args) -> reports.add(args[1]) ? null : null);
        PlaybackSession session = new PlaybackSession("s", new MediaMetricsManager(service, 0));
        fj1 listener = new fj1(RuntimeEnvironment.getApplication(), session);
        fa0 collector = new fa0();
        ol0 player = new ol0();
        wu0 video = new wu0();
        video.s = 1280;
        video.t = 720;
        player.Z.i.X = new uo2(new RepackagedImmutableList(ImmutableList.of(new to2(new jo2(2, video), new boolean[]{true}))));
        v5 eventTime = new v5(new on2(1, 0), 0, new xj1(5));
        collector.X.put(0, eventTime);
        collector.X.put(2, eventTime);
        listener.n = new ju1("bad status", new y11(404), 2004);
        ListenerDispatcher listeners = new ListenerDispatcher(Looper.getMainLooper(), new nl2(), new DispatchingAdapter(0, collector, player));
        listeners.add(listener);
        // the load of the video format (a), then a timeline change (0) and a track change (2) in one turn
        listeners.queueAndFlush(0, new DispatchingAdapter(0, eventTime, new zi1(2, video, 0)));
        listeners.queueAndFlush(2, l -> { });
        assertSame(video, ((d0) listener.o).n);
        shadowOf(Looper.getMainLooper()).idle();

        PlaybackErrorEvent error = (PlaybackErrorEvent) reports.get(0);
        assertEquals(5, error.getErrorCode());
        assertEquals(404, error.getSubErrorCode());
        TrackChangeEvent change = (TrackChangeEvent) reports.get(1);
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO, change.getTrackType());
        assertEquals(TrackChangeEvent.TRACK_CHANGE_REASON_INITIAL, change.getTrackChangeReason());
        assertEquals(720, change.getHeight());
        assertSame(video, listener.r);
        assertNull(listener.n);
        assertNull(listener.o);
        assertTrue(listener.A);
    }

    @Test
    public void seekMapPairsTheNeighbouringPoints() {
        TimeValueSeekMap map = new TimeValueSeekMap(4_000_000, new long[]{100, 200, 300}, new long[]{1_000_000, 2_000_000, 3_000_000});
        b82 between = map.i(1_500_000);
        assertEquals(Arrays.asList(1_000_000L, 100L, 2_000_000L, 200L), Arrays.asList(between.a.a, between.a.b, between.b.a, between.b.b));
        b82 start = map.i(500_000);
        assertEquals(Arrays.asList(0L, 0L, 1_000_000L, 100L), Arrays.asList(start.a.a, start.a.b, start.b.a, start.b.b));
        b82 exact = map.i(3_000_000);
        assertSame(exact.a, exact.b);
        assertEquals(300, exact.a.b);
    }

    @Test
    public void tracksOrderBySupportThenDefaultFlag() {
        wu0 defaultTrack = new wu0();
        defaultTrack.e = 1;
        OrderKey exceeding = new OrderKey(defaultTrack, 3);
        OrderKey handled = new OrderKey(new wu0(), 4);
        OrderKey handledDefault = new OrderKey(defaultTrack, 4);
        List<OrderKey> keys = new ArrayList<>(List.of(handledDefault, handled, exceeding));
        keys.sort(null);
        assertEquals(List.of(exceeding, handled, handledDefault), keys);
    }
}
