package unnamed;

import static org.junit.Assert.*;

import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CryptoWrapperTest {
    static final byte[] KEY = Hex.decode("133457799BBCDFF1");

    static byte[] jce(String transform, int mode, byte[] in) throws Exception {
        Cipher c = Cipher.getInstance(transform);
        c.init(mode, new SecretKeySpec(KEY, "DES"));
        return c.doFinal(in);
    }

    static void assertThrows(Class<?> type, String message, Runnable r) {
        try {
            r.run();
            fail("no " + type.getSimpleName());
        } catch (RuntimeException e) {
            assertEquals(type, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void desEnciphersTheKnownVectorBothWays() throws Exception {
        CryptoWrapper des = new CryptoWrapper(1);
        byte[] plain = Hex.decode("0123456789ABCDEF"), out = new byte[8], back = new byte[8];
        assertThrows(IllegalStateException.class, "DES engine not initialised", () -> des.processBlock(plain, 0, 0, out));
        des.init(true, new KeyParams(KEY));
        assertEquals(8, des.processBlock(plain, 0, 0, out));
        assertEquals("85E813540F0AB405", Hex.toHexString(out).toUpperCase());
        assertArrayEquals(jce("DES/ECB/NoPadding", Cipher.ENCRYPT_MODE, plain), out);
        des.init(false, new KeyParams(KEY));
        des.processBlock(out, 0, 0, back);
        assertArrayEquals(plain, back);
        assertEquals("DES", des.getAlgorithmName());
        assertEquals(8, des.getBlockSize());
        assertThrows(DataLengthError.class, "input buffer too short", () -> des.processBlock(plain, 1, 0, back));
        assertThrows(OutputLengthError.class, "output buffer too short", () -> des.processBlock(plain, 0, 1, back));
        assertThrows(IllegalArgumentException.class, "DES key too long - should be 8 bytes",
                () -> des.init(true, new KeyParams(new byte[9])));
        CryptoParameters other = new CryptoParameters() { };
        assertThrows(IllegalArgumentException.class, "invalid parameter passed to DES init - " + other.getClass().getName(),
                () -> des.init(true, other));
    }

    @Test
    public void paddedCipherUsesPkcs7() throws Exception {
        byte[] plain = "ABCDEFGHIJ".getBytes(StandardCharsets.US_ASCII);
        CryptoWrapper engine = new CryptoWrapper(1);
        CryptoWrapper padded = new CryptoWrapper(engine);
        padded.init(true, new KeyParams(KEY));
        assertEquals(16, padded.getOutputSize(plain.length));
        byte[] out = new byte[16];
        int n = padded.processBytes(plain, 0, plain.length, out, 0);
        n += padded.doFinal(out, n);
        assertEquals(16, n);
        assertEquals("0EE11BD2808EF0A103CA7F0C24E76CB9", Hex.toHexString(out).toUpperCase());
        assertArrayEquals(jce("DES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, plain), out);
        assertSame(engine, padded.getUnderlyingCipher());
        assertFalse(padded.allowsPartialBlocks());

        padded.init(false, new KeyParams(KEY));
        byte[] back = new byte[16];
        // Decryption keeps the last block back until doFinal strips its pad.
        assertEquals(8, padded.processBytes(out, 0, 16, back, 0));
        assertEquals(10, 8 + padded.doFinal(back, 8));
        assertEquals("ABCDEFGHIJ", new String(back, 0, 10, StandardCharsets.US_ASCII));
        out[15] ^= 1;
        padded.processBytes(out, 0, 16, back, 0);
        try {
            padded.doFinal(back, 8);
            fail();
        } catch (BadPaddingException e) {
            assertEquals("pad block corrupted", e.getMessage());
        }
        assertThrows(UnsupportedOperationException.class, "AAD is not supported in the current mode.",
                () -> padded.processAadBytes(0, new byte[1], 1));
    }

    @Test
    public void providerIsOneSharedBouncyCastle() {
        Object provider = new CryptoWrapper(0).delegate;
        assertEquals("BC", ((java.security.Provider) provider).getName());
        assertSame(provider, new CryptoWrapper(3).delegate);
    }

    @Test
    public void schemaFactoryRefusesUnknownTypes() {
        MessageFactoryComposite factory = (MessageFactoryComposite) new CryptoWrapper(2).delegate;
        assertFalse(factory.b(String.class));
        assertThrows(UnsupportedOperationException.class, "No factory is available for message type: java.lang.String",
                () -> factory.a(String.class));
    }

    @Test
    public void channelsRouteToTheirHandlers() throws Exception {
        List<Object> seen = new ArrayList<>();
        ViewsChannel views = new ViewsChannel();
        CryptoWrapper viewsRole = new CryptoWrapper(views, 0);
        hc3.Reply silent = new hc3.Reply();
        viewsRole.K(new qg0("dispose", Map.of("id", 1)), silent);
        assertFalse(silent.done);
        views.handler = (ViewsHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ViewsHandler.class},
                (p, m, a) -> {
                    seen.add(m.getName());
                    if (m.getName().equals("dispose")) throw new IllegalStateException("gone");
                    return m.getName().equals("createTextureView") ? (Object) (long) ((ViewCreationRequest) a[0]).viewId
                            : m.getReturnType() == boolean.class ? false : null;
                });
        Map<String, Object> create = new HashMap<>(Map.of("id", 1, "viewType", "v", "direction", 0, "width", 100.0, "height", 50.0));
        hc3.Reply reply = new hc3.Reply();
        viewsRole.K(new qg0("create", create), reply);
        assertEquals(List.of("isLayerModeEnabled", "createTextureView"), seen);
        assertEquals(1L, reply.value);
        viewsRole.K(new qg0("dispose", Map.of("id", 1)), reply);
        assertEquals("error", reply.errorCode);

        LocalizationProvider strings = (key, locale) -> key + "@" + locale;
        reply = new hc3.Reply();
        new CryptoWrapper(new qg0(null, strings), 22).K(new qg0("Localization.getStringResource",
                new JSONObject().put("key", "a").put("locale", "fr")), reply);
        assertEquals("a@fr", reply.value);

        hc3 messenger = new hc3();
        CryptoWrapper cursor = new CryptoWrapper(messenger);
        cursor.delegate = (MouseCursorHandler.CursorTarget) seen::add;
        assertEquals(true, messenger.invoke("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click")).value);
        assertEquals("click", seen.get(seen.size() - 1));
    }

    @Test
    public void audioAttributesAndSinkError() {
        AudioAttributes attrs = (AudioAttributes) new CryptoWrapper(new AudioAttrs(2, 0, 1)).delegate;
        assertEquals(2, attrs.getContentType());
        assertEquals(1, attrs.getUsage());
        assertEquals(1, attrs.getAllowedCapturePolicy());

        List<Exception> errors = new ArrayList<>();
        Exception error = new Exception("sink");
        new CryptoWrapper(new AudioRenderer(new AudioEventDispatcher(new Handler(Looper.getMainLooper()), errors::add)), 0)
                .onAudioSinkError(error);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), errors);
    }

    @Test
    public void imageSupportFlags() {
        CryptoWrapper role = new CryptoWrapper(0);
        wu0 format = new wu0();
        int[] expected = {4, 1, 0, 0};
        String[] types = {"image/png", "image/gif", "video/mp4", null};
        for (int i = 0; i < types.length; i++) {
            format.sampleMimeType = types[i];
            assertEquals(types[i], expected[i], role.getImageSupportFlags(format));
        }
    }

    @Test
    public void completerAttachesOnce() {
        CryptoWrapper role = new CryptoWrapper(new CombinedListFuture(), 0);
        role.attachCompleter(new FutureCompleter());
        assertThrows(IllegalStateException.class, "The result can only set once!", () -> role.attachCompleter(new FutureCompleter()));
        hc3.Reply reply = new hc3.Reply();
        new CryptoWrapper(reply, 0).onError("d", "boom");
        assertEquals("sqlite_error", reply.errorCode);
    }
}
