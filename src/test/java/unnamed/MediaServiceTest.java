/*
 * Tests the rose/media channel and RoseMediaService together. Dart's update call turns a key/value
 * map into an intent for the service, and deliver feeds each intent to a single ServiceController,
 * so every later update reaches the same service instance. RoseMediaService keeps its running
 * flags, player holder and command target in static fields shared across instances, so start
 * resets them before every test. The activity manager's process list is shadowed to control
 * whether the app counts as foreground. Notification contents and MediaSession state are read back
 * through shadows and reflection, and media actions are checked as calls recorded for Dart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Process;

import com.renmeren.roseone.MainActivity;
import com.renmeren.roseone.RoseMediaService;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    private ActivityController<MainActivity> activity;
    private ServiceController<RoseMediaService> sc;
    private BinaryMessenger dart;
    private Application app;

    @Before
    public void start() {
        // These static fields outlive each test's service and activity, so they are cleared before
        // a new MainActivity is built.
        RoseMediaService.serviceRunning = RoseMediaService.foregroundActive = RoseMediaService.startPending = false;
        RoseMediaService.playerHolder = null;
        app = RuntimeEnvironment.getApplication();
        // Foreground is the default because update starts no service while the app is hidden.
        foreground(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        dart = activity.get().engine.messenger;
    }

    @After
    public void end() {
        // mediaActionsReachDart destroys the activity itself and nulls this field, so destroy only
        // when the field is still set.
        if (activity != null) {
            activity.destroy();
        }
    }

    private void foreground(int importance) {
        RunningAppProcessInfo me = new RunningAppProcessInfo();
        me.pid = Process.myPid();
        me.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(me));
    }

    // Dart's "update"; returns the intent sent to the service, or null.
    private Intent update(Object... args) {
        // args alternate key and value: ("title", "Song", "playing", true) gives {title=Song,
        // playing=true}. An odd count fails on args[i + 1].
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < args.length; i += 2) {
            map.put((String) args[i], args[i + 1]);
        }
        BinaryMessenger.Reply reply = dart.invoke("rose/media", "update", map);
        // update always answers at once with success and a null value, whether or not it started
        // the service.
        assertTrue(reply.done && reply.value == null && reply.errorCode == null);
        return shadowOf(app).getNextStartedService();
    }

    private RoseMediaService deliver(Intent intent) {
        // The first intent creates the service, and later ones go through the same controller.
        // State such as the position anchor and artwork therefore carries over between commands.
        sc = sc == null ? Robolectric.buildService(RoseMediaService.class, intent).create() : sc.withIntent(intent);
        return sc.startCommand(0, 1).get();
    }

    private static String shown(RoseMediaService service) {
        // Flattens the last foreground notification into title, action titles and compact action
        // indices, for example Song:Prev Pause Next [0, 1, 2].
        Notification n = shadowOf(service).getLastForegroundNotification();
        StringBuilder s = new StringBuilder(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ":");
        for (Notification.Action a : n.actions) {
            s.append(a.title).append(' ');
        }
        return s + Arrays.toString(n.extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));
    }

    private static PlaybackState state(RoseMediaService service) {
        // Reads the private mPlaybackState field of the framework session held by the wrapper's
        // SessionState.
        return ReflectionHelpers.getField(((SessionState) service.mediaSession.impl).session, "mPlaybackState");
    }

    @Test
    public void updatePostsNotificationAndSession() {
        // A hidden app starts no service.
        foreground(RunningAppProcessInfo.IMPORTANCE_CACHED);
        assertNull(update("title", "Song"));
        assertFalse(RoseMediaService.foregroundActive);
        foreground(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        Intent sent = update("title", "Song", "artist", "A", "playing", true, "positionMs", 10000, "durationMs", 200000);
        assertEquals("update", sent.getStringExtra("cmd"));
        // An update without artUrl still sends it as an empty string extra.
        assertEquals("", sent.getStringExtra("artUrl"));
        // The playback channel is created, at low importance, before the service ever runs.
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                app.getSystemService(NotificationManager.class).getNotificationChannel("rose_media_playback").getImportance());

        RoseMediaService service = deliver(sent);
        Notification n = shadowOf(service).getLastForegroundNotification();
        // The service goes foreground with id 1001 on the rose_media_playback channel. It already
        // has a large icon before any artwork loads.
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("rose_media_playback", n.getChannelId());
        assertNotNull(n.getLargeIcon());
        assertEquals("Song:Prev Pause Next [0, 1, 2]", shown(service));
        assertEquals("3 823", state(service).getState() + " " + state(service).getActions());

        // Missing values get their defaults.
        deliver(update("playing", false, "hasPrevious", false, "hasSeek", false));
        // With no title the notification falls back to Rose One. hasPrevious false drops Prev, and
        // playing false turns Pause into Play, leaving two compact actions.
        assertEquals("Rose One:Play Next [0, 1]", shown(service));
        assertEquals("2 551", state(service).getState() + " " + state(service).getActions());
    }

    @Test
    public void positionIsExtrapolatedAndReanchored() {
        RoseMediaService service = deliver(update("playing", true, "positionMs", 10000));
        // After 4 s of play from 10000, the service predicts 14000 and keeps that over a report of
        // 15000, which is only 1000 ms off. A report of 16000, 2000 ms off, re-anchors the session
        // position.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        deliver(update("playing", true, "positionMs", 15000));
        assertEquals(14000, service.playbackPositionMs);
        deliver(update("playing", true, "positionMs", 16000));
        assertEquals(16000, state(service).getPosition());
        // One more second from the 16000 anchor predicts 17000, and pausing keeps that rather than
        // the reported 17500.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Pausing freezes the predicted position; while paused, a report is taken as it is.
        deliver(update("playing", false, "positionMs", 17500));
        assertEquals(17000, service.playbackPositionMs);
        deliver(update("playing", false, "positionMs", 5000));
        assertEquals(5000, state(service).getPosition());
    }

    @Test
    public void artworkReplacesTheDefaultOnceLoaded() throws Exception {
        // A file URI to a bundled drawable lets the artwork load without a network.
        String url = new File("src/main/res/drawable/default_artwork.png").toURI().toString();
        RoseMediaService service = deliver(update("artUrl", url));
        // The bitmap arrives asynchronously and is applied on the main looper. So the loop sleeps
        // and idles up to 100 times of 50 ms, about 5 s, until the bitmap appears.
        for (int i = 0; i < 100 && service.artworkBitmap == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(service.artworkBitmap);
        // An empty artUrl clears both the stored URL and the loaded bitmap.
        deliver(update("artUrl", ""));
        assertNull(service.artworkUrl);
        assertNull(service.artworkBitmap);
    }

    @Test
    public void mediaActionsReachDart() {
        RoseMediaService service = deliver(update("playing", true));
        Notification n = shadowOf(service).getLastForegroundNotification();
        // Replaying the third notification action and seeking through the session each produce one
        // mediaAction call, told apart by fromSession. The notification action sends positionMs
        // -1, while the seek carries its position.
        deliver(shadowOf(n.actions[2].actionIntent).getSavedIntent());
        // The session callback is reached through two nested mCallback fields of the framework
        // session.
        MediaSession.Callback session = ReflectionHelpers.getField(
                ReflectionHelpers.getField(((SessionState) service.mediaSession.impl).session, "mCallback"), "mCallback");
        session.onSeekTo(5000);
        // Calls to Dart are posted to the main looper, so it is idled before the calls are read.
        ShadowLooper.idleMainLooper();
        List<MethodCall> calls = dart.toDart.get("rose/media");
        assertEquals("mediaAction {action=next, positionMs=-1, fromSession=false}", calls.get(0).method + " " + calls.get(0).arguments);
        assertEquals("{action=seek, positionMs=5000, fromSession=true}", calls.get(1).arguments.toString());

        // With the activity destroyed, neither a session play nor the second notification action
        // adds a call to Dart, so the count stays at 2.
        activity.destroy();
        activity = null;
        session.onPlay();
        deliver(shadowOf(n.actions[1].actionIntent).getSavedIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(2, calls.size());
    }

    @Test
    public void stopStopsTheService() {
        // Requested but not yet running: the service is asked to stop itself.
        update("title", "Song");
        // An update asked for the service, but the service has not yet handled a command. Stop
        // answers null, and the service stops itself and leaves the foreground once it does handle
        // the pending intent.
        assertNull(dart.invoke("rose/media", "stop", null).value);
        RoseMediaService service = deliver(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(service).isStoppedBySelf() && shadowOf(service).isForegroundStopped());

        // Running: stopped directly.
        assertTrue(dart.invoke("rose/media", "stop", null).done);
        // Stop reaches the running service through stopService and clears foregroundActive.
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertFalse(RoseMediaService.foregroundActive);

        // Removing the task makes even a merely created service stop itself.
        RoseMediaService other = Robolectric.buildService(RoseMediaService.class).create().get();
        other.onTaskRemoved(null);
        assertTrue(shadowOf(other).isStoppedBySelf());
    }

    @Test
    public void commandTargetSetsUpTls() {
        // Surrounding spaces and the trailing slash are stripped from controlBase, and
        // playerHolder is built. A later stop resets controlBase to an empty string.
        BinaryMessenger.Reply reply = dart.invoke("rose/media", "commandTarget", Map.of("controlBase", " https://rose.local/ ", "roseToken", "t1"));
        assertTrue(reply.done && reply.value == null);
        assertNotNull(RoseMediaService.playerHolder);
        assertEquals("https://rose.local", RoseMediaService.controlBase);
        assertEquals("t1", RoseMediaService.roseToken);
        dart.invoke("rose/media", "stop", null);
        assertEquals("", RoseMediaService.controlBase);
    }
}
