/*
 * Exercises two method channels of a running MainActivity through its engine's BinaryMessenger:
 * transcoding images to JPEG and listing SMB share folders. Each test builds a fresh activity and
 * destroys it afterwards. call() waits for a reply that completes asynchronously, pumping the main
 * looper while it waits. The transcode test covers scaling, alpha kept as PNG, undecodable and
 * empty input, and unknown methods. The SMB test covers the root listing, a subfolder and a wrong
 * password.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.renmeren.roseone.MainActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The SMB part needs the local samba share that .ci/samba starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodeAndSmbTest {
    private ActivityController<MainActivity> controller;
    private BinaryMessenger messenger;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        messenger = controller.get().engine.messenger;
    }

    @After
    public void stop() {
        controller.destroy();
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 seconds in all. It idles the main looper
     * each round so that results posted back to it are delivered, and the assertion fails the test
     * if no reply arrives in time.
     */
    private BinaryMessenger.Reply call(String channel, String method, Map args) throws InterruptedException {
        BinaryMessenger.Reply reply = messenger.invoke(channel, method, args);
        for (int i = 0; i < 400 && !reply.done; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(reply.done);
        return reply;
    }

    /**
     * Encodes at quality 90; the inputs only need to be bytes that a decoder accepts in the given
     * format.
     */
    private static byte[] encode(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 90, out);
        return out.toByteArray();
    }

    @Test
    public void toJpegScalesToTheLongestSideAndKeepsAlphaAsPng() throws Exception {
        Map args = new HashMap();
        // A bitmap 5000 wide by 100 high with no alpha: its longest side is scaled down to 2048,
        // and the leading bytes 0xFF 0xD8 mark the output as JPEG.
        args.put("bytes", encode(Bitmap.createBitmap(5000, 100, Bitmap.Config.RGB_565), Bitmap.CompressFormat.JPEG));
        byte[] jpeg = (byte[]) call("rose/image_transcode", "toJpeg", args).value;
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(2048, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

        // An ARGB_8888 bitmap keeps its alpha, so the answer is PNG, whose signature begins 0x89
        // 'P'.
        args.put("bytes", encode(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.PNG));
        byte[] png = (byte[]) call("rose/image_transcode", "toJpeg", args).value;
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);

        // Bytes that do not decode give a null value, not an error.
        args.put("bytes", new byte[] {1, 2, 3});
        assertNull(call("rose/image_transcode", "toJpeg", args).value);
        args.put("bytes", new byte[0]);
        // Empty input is answered synchronously: done is already set when invoke returns, without
        // pumping the looper.
        BinaryMessenger.Reply empty = messenger.invoke("rose/image_transcode", "toJpeg", args);
        assertTrue(empty.done);
        assertNull(empty.value);
        assertTrue(messenger.invoke("rose/image_transcode", "other", args).notImplemented);
    }

    @Test
    public void getSmb2ListsTheShareFolderOrAnswersTheFailure() throws Exception {
        Map args = new HashMap();
        args.put("host", "localhost");
        args.put("username", "rose");
        args.put("password", "rosepass");
        args.put("root", "/media/");
        args.put("path", "/");
        BinaryMessenger.Reply reply = call("rose/smb", "getSmb2", args);
        // Asserts that errorCode is null and uses errorMessage as the failure text, so a failed
        // login shows the server's reason.
        assertNull(reply.errorMessage, reply.errorCode);
        Map<String, Map> byName = new TreeMap<>();
        // Entries are keyed by name in a TreeMap, so the check does not depend on the order in
        // which the server lists them.
        for (Map entry : (List<Map>) reply.value) {
            byName.put((String) entry.get("name"), entry);
        }
        assertEquals("[Albums, a.flac, b.mp3]", byName.keySet().toString());
        assertEquals(Boolean.TRUE, byName.get("Albums").get("isDirectory"));
        assertEquals(7L, byName.get("b.mp3").get("size"));

        // The relative path Albums, given without a slash, still lists that subfolder under the
        // same root.
        args.put("path", "Albums");
        assertEquals("c.flac", ((List<Map>) call("rose/smb", "getSmb2", args).value).get(0).get("name"));

        // A wrong password comes back as a channel error with a code and a non-empty message, and
        // the call does not throw.
        args.put("password", "wrong");
        BinaryMessenger.Reply denied = call("rose/smb", "getSmb2", args);
        assertNotNull(denied.errorCode);
        assertFalse(denied.errorMessage.isEmpty());
    }
}
