/*
 * Exercises CryptoWrapper, whose constructor arguments decide which unrelated role it plays; each
 * test reads back the delegate or calls the matching role method. The DES and padded-cipher tests
 * compare every output with the JCE Cipher using the same 8-byte key, so the expected hex is
 * cross-checked. The remaining tests build each role from stub collaborators: proxies, lambdas,
 * replies, and Robolectric camera and looper shadows. They then assert on what those stubs
 * recorded. thrown() turns a runtime failure into a class-and-message string, so each failure case
 * fits in a one-line assertion.
 */
package unnamed;

import static org.junit.Assert.*;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CryptoWrapperTest {
    /**
     * One 8-byte DES key shared by the wrapper ciphers and the JCE reference, so both must agree
     * byte for byte.
     */
    static final byte[] KEY = Hex.decode("133457799BBCDFF1");

    /**
     * Reference encryption through the JCE with the same key; transform picks mode and padding,
     * such as DES/ECB/NoPadding.
     */
    static byte[] jce(String transform, byte[] in) throws Exception {
        Cipher c = Cipher.getInstance(transform);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DES"));
        return c.doFinal(in);
    }

    /**
     * Returns "nothing" when r completes, otherwise the RuntimeException's simple class name and
     * message; checked exceptions are not caught here.
     */
    static String thrown(Runnable r) {
        try {
            r.run();
            return "nothing";
        } catch (RuntimeException e) {
            return e.getClass().getSimpleName() + ": " + e.getMessage();
        }
    }

    @Test
    public void desEnciphersTheKnownVectorBothWays() throws Exception {
        CryptoWrapper des = new CryptoWrapper(1);
        byte[] plain = Hex.decode("0123456789ABCDEF"), out = new byte[8], back = new byte[8];
        assertEquals("IllegalStateException: DES engine not initialised", thrown(() -> des.processBlock(plain, 0, 0, out)));
        des.init(true, new KeyParams(KEY));
        // One 8-byte block in, one 8-byte block out, and the returned count is that block size.
        assertEquals(8, des.processBlock(plain, 0, 0, out));
        assertEquals("85e813540f0ab405", Hex.toHexString(out));
        assertArrayEquals(jce("DES/ECB/NoPadding", plain), out);
        // Re-initialising for decryption with the same key must turn the ciphertext back into the
        // plaintext.
        des.init(false, new KeyParams(KEY));
        des.processBlock(out, 0, 0, back);
        assertArrayEquals(plain, back);
        // Offsets are checked against array sizes: input starting at 1 leaves 7 of the 8 needed
        // bytes, and output starting at 1 leaves room for only 7.
        assertEquals("DataLengthError: input buffer too short", thrown(() -> des.processBlock(plain, 1, 0, back)));
        assertEquals("OutputLengthError: output buffer too short", thrown(() -> des.processBlock(plain, 0, 1, back)));
        // Keys longer than 8 bytes are refused, and any parameter type other than KeyParams gets a
        // message naming its class.
        assertEquals("IllegalArgumentException: DES key too long - should be 8 bytes",
                thrown(() -> des.init(true, new KeyParams(new byte[9]))));
        CipherParams other = new CipherParams() { };
        assertEquals("IllegalArgumentException: invalid parameter passed to DES init - " + other.getClass().getName(),
                thrown(() -> des.init(true, other)));
    }

    @Test
    public void paddedCipherUsesPkcs7() throws Exception {
        byte[] plain = "ABCDEFGHIJ".getBytes(), out = new byte[16], back = new byte[16];
        // Wrapping the DES role in a second CryptoWrapper gives a block cipher that adds padding.
        CryptoWrapper padded = new CryptoWrapper(new CryptoWrapper(1));
        padded.init(true, new KeyParams(KEY));
        // Ten bytes in: processBytes emits the one full 8-byte block, and doFinal pads the last 2
        // bytes with six bytes of value 6 into a second block, 8 + 8 = 16.
        int n = padded.processBytes(plain, 0, plain.length, out, 0);
        assertEquals(16, n + padded.doFinal(out, n));
        assertEquals("0ee11bd2808ef0a103ca7f0c24e76cb9", Hex.toHexString(out));
        assertArrayEquals(jce("DES/ECB/PKCS5Padding", plain), out);
        // Output only ever comes in whole blocks.
        assertFalse(padded.allowsPartialBlocks());

        padded.init(false, new KeyParams(KEY));
        // Decryption keeps the last block back until doFinal strips its pad.
        assertEquals(8, padded.processBytes(out, 0, 16, back, 0));
        // doFinal decrypts the held block, finds 6 pad bytes and returns 8 - 6 = 2 data bytes.
        assertEquals(2, padded.doFinal(back, 8));
        assertEquals("ABCDEFGHIJ", new String(back, 0, 10));
        // Flipping one bit of the last ciphertext byte garbles the whole final block under ECB, so
        // the pad check in doFinal fails.
        out[15] ^= 1;
        padded.processBytes(out, 0, 16, back, 0);
        try {
            padded.doFinal(back, 8);
            fail();
        } catch (BadPaddingException e) {
            assertEquals("pad block corrupted", e.getMessage());
        }
        // This cipher has no associated-data support, so AAD input is refused.
        assertEquals("UnsupportedOperationException: AAD is not supported in the current mode.",
                thrown(() -> padded.processAadBytes(0, new byte[1], 1)));
    }

    @Test
    public void providerAndSchemaFactory() {
        // Roles 0 and 3 hand out the same Bouncy Castle provider instance, named BC.
        Provider provider = (Provider) new CryptoWrapper(0).delegate;
        assertEquals("BC", provider.getName());
        assertSame(provider, new CryptoWrapper(3).delegate);

        // Role 2 yields a message-factory composite with no factory for String, so a lookup throws
        // instead of returning null.
        MessageFactoryComposite factory = (MessageFactoryComposite) new CryptoWrapper(2).delegate;
        assertFalse(factory.isSupported(String.class));
        assertEquals("UnsupportedOperationException: No factory is available for message type: java.lang.String",
                thrown(() -> factory.messageInfoFor(String.class)));
    }

    @Test
    public void channelsRouteToTheirHandlers() throws Exception {
        List<Object> seen = new ArrayList<>();
        ViewCreationRequest[] created = new ViewCreationRequest[1];
        ViewsChannel views = new ViewsChannel();
        CryptoWrapper viewsRole = new CryptoWrapper(views, 0);
        BinaryMessenger.Reply reply = new BinaryMessenger.Reply();
        // Before views.handler is set, a dispose call leaves the reply unanswered.
        viewsRole.onMethodCall(new MethodCall("dispose", Map.of("id", 1)), reply);
        assertFalse(reply.done);
        // The proxy records every call; dispose throws, boolean methods such as isLayerModeEnabled
        // answer false, and createTextureView captures the request and returns texture id 1.
        views.handler = (ViewsHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ViewsHandler.class},
                (p, m, a) -> {
                    seen.add(m.getName());
                    if (m.getName().equals("dispose")) throw new IllegalStateException("gone");
                    if (!m.getName().equals("createTextureView")) return m.getReturnType() == boolean.class ? false : null;
                    created[0] = (ViewCreationRequest) a[0];
                    return 1L;
                });
        viewsRole.onMethodCall(new MethodCall("create", new HashMap<>(Map.of("id", 1, "viewType", "v", "direction", 0,
                "width", 100.0, "height", 50.0))), reply);
        // With layer mode reported off, create asks for a texture view, and the request carries
        // the id, view type and logical size from the call arguments.
        assertEquals(List.of("isLayerModeEnabled", "createTextureView"), seen);
        assertEquals(1L, reply.value);
        assertEquals("1 v 100.0x50.0", created[0].viewId + " " + created[0].viewType + " "
                + created[0].logicalWidth + "x" + created[0].logicalHeight);
        viewsRole.onMethodCall(new MethodCall("dispose", Map.of("id", 1)), reply);
        // An exception thrown by the handler's dispose becomes an error reply with code error.
        assertEquals("error", reply.errorCode);

        LocalizationProvider strings = (key, locale) -> key + "@" + locale;
        // Role 22 answers Localization.getStringResource from the provider, taking key and locale
        // from the JSON arguments.
        new CryptoWrapper(new MethodCall(null, strings), 22).onMethodCall(new MethodCall("Localization.getStringResource",
                new JSONObject().put("key", "a").put("locale", "fr")), reply);
        assertEquals("a@fr", reply.value);

        BinaryMessenger messenger = new BinaryMessenger();
        // Constructing with a messenger registers the mouse-cursor channel; the delegate is then
        // swapped for a cursor target that appends the kind to seen.
        new CryptoWrapper(messenger).delegate = (MouseCursorHandler.CursorTarget) seen::add;
        assertEquals(true, messenger.invoke("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click")).value);
        // seen already holds isLayerModeEnabled, createTextureView and dispose at indices 0 to 2,
        // so the cursor kind lands at index 3.
        assertEquals("click", seen.get(3));
    }

    @Test
    public void audioAndImageRoles() {
        // The wrapped AudioAttrs(2, 0, 1) becomes platform AudioAttributes with content type 2,
        // usage 1 and capture policy 1.
        AudioAttributes attrs = (AudioAttributes) new CryptoWrapper(new AudioAttrs(2, 0, 1)).delegate;
        assertEquals(2, attrs.getContentType());
        assertEquals(1, attrs.getUsage());
        assertEquals(1, attrs.getAllowedCapturePolicy());

        List<Exception> errors = new ArrayList<>();
        Exception error = new Exception("sink");
        // The sink error is posted through a Handler on the main looper, so the listener sees it
        // only after the looper is idled.
        new CryptoWrapper(new AudioRenderer(new AudioEventDispatcher(new Handler(Looper.getMainLooper()), errors::add)), 0)
                .onAudioSinkError(error);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), errors);

        Format format = new Format();
        // Each entry pairs a MIME type with its expected flags after '='; the digit is read from
        // the last character, giving png 4, gif 1 and mp4 0.
        for (String t : new String[] {"image/png=4", "image/gif=1", "video/mp4=0"}) {
            format.sampleMimeType = t.split("=")[0];
            assertEquals(t, t.charAt(t.length() - 1) - '0', new CryptoWrapper(0).getImageSupportFlags(format));
        }
    }

    @Test
    public void futuresCameraAndLogRoles() throws Exception {
        CryptoWrapper role = new CryptoWrapper(new CombinedListFuture(), 0);
        role.attachCompleter(new FutureCompleter());
        // A completer can be attached only once; the second attach throws.
        assertEquals("IllegalStateException: The result can only set once!", thrown(() -> role.attachCompleter(new FutureCompleter())));
        BinaryMessenger.Reply reply = new BinaryMessenger.Reply();
        // An error reported through the reply role comes back with the sqlite_error code.
        new CryptoWrapper(reply, 0).onError("d", "boom");
        assertEquals("sqlite_error", reply.errorCode);
        // The function role applies the lambda and returns a future, here 3 * 2 = 6.
        assertEquals(6, new CryptoWrapper((ValueFunction) x -> (int) x * 2, 0).apply(3).get());
        boolean[] closed = {false};
        // The failure callback closes the wrapped resource even with a null cause.
        new CryptoWrapper((ClosableResource) () -> closed[0] = true, 0).onFailure(null);
        assertTrue(closed[0]);
        assertEquals("made", new CryptoWrapper((ComponentCreator) lookup -> "made", 0).create(null));
        // Role 11 builds a new TokenDecoder on each get, bound to the held application context.
        CryptoWrapper tokens = new CryptoWrapper(new ValueHolder(RuntimeEnvironment.getApplication()), 11);
        assertNotSame(tokens.get(), tokens.get());
        assertSame(RuntimeEnvironment.getApplication(), ((TokenDecoder) tokens.get()).context);
        SocketProvider sockets = new SocketProvider() { };
        // With a socket provider held, get returns a socket factory wrapper around that same
        // provider.
        assertSame(sockets, ((SocketFactoryWrapper) new CryptoWrapper(new ValueHolder(sockets), 0).get()).provider);

        // A null capture session still yields the API 28 session compat delegate.
        assertTrue(new CryptoWrapper((CameraCaptureSession) null, null).delegate instanceof SessionCompatApi28);
        // Characteristics without dynamic range profiles map to the shared fallback; once profiles
        // are set, the returned holder wraps that exact object.
        assertSame(DynamicRangesFallback.INSTANCE, CryptoWrapper.fromCharacteristics(
                new CameraCharacteristicsWrapper(ShadowCameraCharacteristics.newCameraCharacteristics())));
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        Shadows.shadowOf(camera).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        assertSame(profiles, ((DynamicRangeProfilesHolder) CryptoWrapper.fromCharacteristics(
                new CameraCharacteristicsWrapper(camera)).delegate).profiles);
        assertNull(new CryptoWrapper(23).delegate);

        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // System.err is swapped for a buffer and restored right after logError, so the written
        // line can be read back.
        System.setErr(new PrintStream(err));
        CryptoWrapper.logError("lost", new LogEntry(0, new LogSite("a.B", "c", 7)));
        System.setErr(old);
        // The line ends with the site as class.method:line in brackets, followed by the message.
        assertTrue(err.toString().trim().endsWith(": logging error [a.B.c:7]: lost"));
    }
}
