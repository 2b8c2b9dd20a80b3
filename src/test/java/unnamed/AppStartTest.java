/*
 * Boots the app's main activity under Robolectric and checks what start-up and teardown leave
 * behind. That covers the method and stream channels registered on the engine's messenger, the
 * device-type reply, the screen-orientation policy and the release of helpers on destroy. Each
 * test gets a fresh activity from start(), which keeps the controller in a field. The test
 * destroys that same activity as its last step, so observers and executors from one test do not
 * carry into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.provider.Settings;

import com.renmeren.roseone.MainActivity;
import com.renmeren.roseone.RoseMediaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Set by start() and used by each test to destroy the activity it started; it is null until
     * start() runs.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        // setup() drives the activity through create, start and resume, so channels and observers
        // registered in those steps exist when start() returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void startRegistersEveryChannel() {
        MainActivity activity = start();
        BinaryMessenger messenger = activity.engine.messenger;
        // Each of these seven method channels must have a handler; the name is also the assertion
        // message, so a failure shows which channel is missing.
        for (String name : new String[] {"rose/device", "rose/media", "rose/apple_music_login", "rose/volume",
                "rose/local_network", "rose/smb", "rose/image_transcode"}) {
            assertTrue(name, messenger.handlers.containsKey(name));
        }
        assertTrue(messenger.streamHandlers.containsKey("rose/volume_events"));
        assertTrue(messenger.streamHandlers.containsKey("rose/network_path"));
        assertNotNull(RoseMediaService.mediaSessionCallback);
        // A method the device channel does not know gets a notImplemented reply rather than an
        // error.
        assertTrue(messenger.invoke("rose/device", "other", null).notImplemented);
        // The README's start command prints what the app registered and one reply.
        System.out.println("channels: " + new java.util.TreeSet<>(messenger.handlers.keySet())
                + " streams: " + new java.util.TreeSet<>(messenger.streamHandlers.keySet())
                + " isTablet: " + messenger.invoke("rose/device", "isTablet", null).value);
        controller.destroy();
    }

    @Test
    public void isTabletIsFalseOnAPhone() {
        assertEquals(Boolean.FALSE, start().engine.messenger.invoke("rose/device", "isTablet", null).value);
        controller.destroy();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void isTabletIsTrueOnSw600dp() {
        assertEquals(Boolean.TRUE, start().engine.messenger.invoke("rose/device", "isTablet", null).value);
        controller.destroy();
    }

    @Test
    public void aPhoneStaysPortrait() {
        MainActivity activity = start();
        // Auto-rotate is switched on before the refresh to show a phone stays portrait even with
        // that setting on.
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        ActivityRegistry.refresh(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        controller.destroy();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletFollowsAutoRotate() {
        MainActivity activity = start();
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        // onChange is called directly instead of waiting for a content-change notification, so the
        // new orientation is applied before the assertion runs.
        ActivityRegistry.observer.onChange(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
        // Switching auto-rotate off moves a tablet from sensor-driven rotation to a locked
        // orientation.
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 0);
        ActivityRegistry.observer.onChange(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());
        controller.destroy();
    }

    @Test
    public void teardownReleasesEveryHelper() {
        MainActivity activity = start();
        BinaryMessenger messenger = activity.engine.messenger;
        LocalIpHandler network = activity.localIpHandler;
        // Subscribing to the network path stream first gives teardown an active network callback
        // to release.
        messenger.listen("rose/network_path");
        ImageTranscoder smb = activity.smbHandler;
        ImageTranscoder images = activity.transcodeHandler;
        // After destroy the observer, volume controller, local IP handler, its network callback
        // and the media session callback are all cleared, and both image executors are shut down.
        controller.destroy();
        assertNull(ActivityRegistry.observer);
        assertNull(activity.volumeController);
        assertNull(activity.localIpHandler);
        assertNull(network.networkCallback);
        assertNull(RoseMediaService.mediaSessionCallback);
        assertTrue(smb.executor.isShutdown() && images.executor.isShutdown());
        assertFalse(activity.exiting);
        // Teardown removes every stream handler and all but one method handler, and exiting stays
        // false after a plain destroy.
        assertEquals(1, messenger.handlers.size());
        assertTrue(messenger.streamHandlers.isEmpty());
    }
}
