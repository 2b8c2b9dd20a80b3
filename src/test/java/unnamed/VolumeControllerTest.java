/*
 * Tests MainActivity's native volume controller through the rose/volume channel, hardware key
 * events, its overlay and the system music stream. Each test gets a fresh activity, reads events
 * from the rose/volume_events listener and configures the controller with configureNativeVolume.
 * It then drives keys, touches and looper time. idle() advances the main looper clock, which the
 * overlay fade timers and the key debounce both follow. The assertions fix step values, labels,
 * the maximum-volume report, fade timing, the drag mapping and how system stream changes are
 * undone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.renmeren.roseone.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// The app classes are instrumented so that stepVolume's System.currentTimeMillis follows the looper clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class VolumeControllerTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NativeVolumeController volume;
    private List<Object> events;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        volume = activity.volumeController;
        events = activity.engine.messenger.listen("rose/volume_events").events;
    }

    @After
    public void stop() {
        controller.destroy();
    }

    /**
     * Arguments alternate key and value, so an odd count throws. The looper is idled once before
     * returning, so work posted by the call has already run.
     */
    private BinaryMessenger.Reply call(String method, Object... pairs) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            args.put((String) pairs[i], pairs[i + 1]);
        }
        BinaryMessenger.Reply reply = activity.engine.messenger.invoke("rose/volume", method, args);
        idle(0);
        return reply;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Goes through dispatchKeyEvent so the activity's full key path runs; the result tells whether
     * the event was consumed or left to the system.
     */
    private boolean key(int action, int code) {
        return activity.dispatchKeyEvent(new KeyEvent(action, code));
    }

    /**
     * Returns the newest event and throws if none has arrived yet.
     */
    private Map<?, ?> last() {
        return (Map<?, ?>) events.get(events.size() - 1);
    }

    private int visibility() {
        return volume.overlayView.getVisibility();
    }

    @Test
    public void volumeKeysStepTheAppVolume() {
        // In ra280 mode at volume 40, one up step raises the volume by 1.67 to 41.67 and sets the
        // label to -35.
        BinaryMessenger.Reply reply = call("configureNativeVolume", "volume", 40, "enabled", true, "displayMode", "ra280");
        assertTrue(reply.done);
        assertNull(reply.value);
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        Map<?, ?> step = last();
        assertEquals("up", step.get("direction"));
        assertEquals(41.67, (Double) step.get("targetVolume"), 0.01);
        assertEquals(Boolean.TRUE, step.get("stepApplied"));
        assertEquals(1, step.get("stepCount"));
        assertEquals(Boolean.FALSE, step.get("maxVolumeReached"));
        assertEquals("-35", volume.valueText.getText().toString());
        assertEquals(View.VISIBLE, visibility());
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        // Releasing the key adds an event with only a phase, so events holds two entries before
        // the next press.
        assertEquals(Map.of("phase", "up"), last());
        // A second press within 100 ms is dropped; after it onKeyDown steps down.
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(2, events.size());
        idle(100);
        // Calls onKeyDown directly, skipping dispatchKeyEvent; the down step brings the volume
        // back from 41.67 to 40.0, undoing the up step.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals("down", last().get("direction"));
        assertEquals(40.0, (Double) last().get("targetVolume"), 0.01);

        // setNativeVolumeUIEnabled answers with a null value, and any unknown method reports
        // notImplemented.
        assertNull(call("setNativeVolumeUIEnabled").value);
        assertTrue(call("other").notImplemented);
        // Mistyped arguments take the defaults.
        call("configureNativeVolume", "volume", "loud", "enabled", "yes", "displayMode", 3);
        assertFalse(volume.enabled);
        assertEquals(0.0, volume.volume, 0);
        assertEquals("device", volume.displayMode);
        // maxVolume stays at 100 because no maximumVolume is given.
        assertEquals(100.0, volume.maxVolume, 0);
    }

    @Test
    public void disabledKeysReachTheSystem() {
        // With enabled false every key handler returns false, so Android applies its own change
        // and no event or overlay appears.
        call("configureNativeVolume", "volume", 40, "enabled", false);
        assertFalse(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(events.isEmpty());
        assertEquals(View.GONE, visibility());
    }

    @Test
    public void steppingAtTheMaximumReportsItOnce() {
        // With a maximum of 50, starting from 49, only the second press reports maxVolumeReached,
        // and the down press leaves the volume at 49. idle(100) between presses keeps each one
        // outside the debounce window.
        call("configureNativeVolume", "volume", 49, "enabled", true, "maximumVolume", 50);
        boolean[] reached = new boolean[3];
        int[] codes = {KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN};
        for (int i = 0; i < 3; i++) {
            key(KeyEvent.ACTION_DOWN, codes[i]);
            reached[i] = (Boolean) last().get("maxVolumeReached");
            idle(100);
        }
        assertEquals("[false, true, false]", java.util.Arrays.toString(reached));
        assertEquals(49.0, volume.volume, 0);
        assertEquals("49", volume.valueText.getText().toString());
    }

    @Test
    public void overlayHidesAfterTheFade() {
        // In ra180 mode, volume 100 is labelled 99, and revealOverlay shows the overlay at once.
        // It is still visible after 1400 ms and gone after 1680 ms, so the hide happens between
        // those two times.
        call("configureNativeVolume", "volume", 100, "enabled", true, "displayMode", "ra180", "revealOverlay", true);
        assertEquals(View.VISIBLE, visibility());
        assertEquals("99", volume.valueText.getText().toString());
        idle(1400);
        assertEquals(View.VISIBLE, visibility());
        idle(280);
        assertEquals(View.GONE, visibility());
        // Hidden with confirmHost, or with suppressOverlay, a press steps but shows nothing.
        call("configureNativeVolume", "volume", 10, "enabled", true, "confirmHost", true);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        idle(100);
        call("configureNativeVolume", "volume", 10, "enabled", true, "suppressOverlay", true, "revealOverlay", true);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Both hidden-mode presses still produce step events, two in all, while the overlay stays
        // gone.
        assertEquals(2, events.size());
        assertEquals(View.GONE, visibility());
    }

    @Test
    public void draggingTheTrackSetsTheVolume() {
        call("configureNativeVolume", "volume", 10, "enabled", true, "revealOverlay", true);
        idle(0);
        // The track is the overlay's third child, and touch height maps onto volume: half the
        // height gives 50 and the bottom edge gives 0.
        View track = volume.overlayView.getChildAt(2);
        float middle = track.getHeight() / 2f;
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, middle, 0));
        assertEquals(50.0, (Double) last().get("targetVolume"), 0.01);
        assertEquals("drag", last().get("source"));
        assertEquals("up", last().get("direction"));
        // While the drag is held, the overlay stays up well past 1680 ms; it hides 1680 ms after
        // ACTION_UP, as after a key press.
        idle(2000);
        assertEquals(View.VISIBLE, visibility());
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, track.getHeight(), 0));
        // Lifting the finger at the bottom edge still sets the volume, and that counts as a second
        // drag event.
        assertEquals(2, events.size());
        assertEquals("down", last().get("direction"));
        assertEquals(0.0, (Double) last().get("targetVolume"), 0);
        idle(1680);
        assertEquals(View.GONE, visibility());
    }

    @Test
    public void systemStreamChangesAreUndoneWhileEnabled() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle(0);
        // Before the controller is enabled, a system change is only recorded, as lastStreamVolume
        // 4.
        assertEquals(4, volume.lastStreamVolume);
        call("configureNativeVolume", "enabled", true);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle(0);
        // Once enabled, a volume-changed broadcast makes the controller set the music stream back
        // to the recorded 4.
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        controller.pause().resume();
        // Resuming the activity also restores 4 without any broadcast, and so does configuring
        // again with forceApplyVolume.
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        call("configureNativeVolume", "enabled", true, "forceApplyVolume", true);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
