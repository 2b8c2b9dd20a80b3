/*
 * Gathers many unrelated behaviours behind one class whose int mode, fixed at construction, and
 * untyped delegate decide what each interface method does. In mode 1 it is a DES block engine:
 * init turns an 8-byte key into 32 round-key ints with generateSubkeys and stores them as the
 * delegate, and processBlock runs crypt on one 8-byte block per call. In mode 6 the delegate is a
 * padded buffered cipher, and the buffering methods forward to it. Other modes hold a
 * platform-views or localization channel, Flutter method results, audio attributes, a camera
 * session wrapper, a crypto provider and other objects, and each callback casts the delegate to
 * the type it expects. Most methods therefore work only on an instance built with the constructor
 * that stored their delegate type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method reads delegate as a different type, so an instance answers only the calls
 * that fit the object its constructor stored.
 */
public class CryptoWrapper implements AeadBlockCipher, BlockCipherEngine, BufferedCipherOps, MethodCallHandler, FailureCallback, SuccessCallback, AudioSinkListener, AsyncTransform, CompleterResolver, DaggerFactory, SqlErrorCallback, ComponentProvider
{

    /**
     * Created at most once, inside the synchronized block of the default constructor branch, and
     * then shared by every later instance that needs it.
     */
    public static volatile BouncyCastleProvider cachedProvider;

    /**
     * Single-bit masks for the eight bit positions of a byte, most significant first:
     * generateSubkeys tests key bit p with key[p >>> 3] & bitMasks[p & 7], so p = 9 tests the 64
     * bit of key[1].
     */
    public static final short[] bitMasks;
    /**
     * bitValues[i] equals 1 << (23 - i), so the 24 entries set the bits of a 24-bit half round key
     * from the top down; index 0 sets 8388608 and index 23 sets 1.
     */
    public static final int[] bitValues;
    /**
     * For each of the 56 bits that feed the key schedule, gives the key bit it is taken from, as
     * byte index times 8 plus bit position.
     */
    public static final byte[] pc1Permutation;
    /**
     * Read as the total rotation for each of the 16 rounds, because every round rotates the
     * original permuted bits rather than the previous round's result.
     */
    public static final byte[] keyShifts;
    /**
     * Picks 48 of the 56 rotated bits: the first 24 entries fill the even round-key int and the
     * last 24 fill the odd one.
     */
    public static final byte[] pc2Permutation;
    /**
     * These eight 64-entry tables are each indexed in crypt by one six-bit group and OR-ed
     * together, so a round's function is eight lookups with no per-bit work.
     */
    public static final int[] spTable0;
    public static final int[] spTable1;
    public static final int[] spTable2;
    public static final int[] spTable3;
    public static final int[] spTable4;
    public static final int[] spTable5;
    public static final int[] spTable6;
    public static final int[] spTable7;
    /**
     * Fallback message-info factory used by the mode 2 constructor when the reflective lookup
     * fails.
     */
    public static final MultiFactory defaultInstance;
    public static final SharedObject sharedInstance;

    /**
     * Fixed for the life of the instance; init, getAlgorithmName, get and onMethodCall switch on
     * it, while the other methods rely on the delegate type alone.
     */
    public final int mode;

    /**
     * Not final because init in mode 1 replaces it with the round-key array; the DES engine holds
     * null here until then, which processBlock reports as not initialised.
     */
    public Object delegate;

    /**
     * Builds the delegate for the modes that need no argument; any mode value not listed falls to
     * the default branch and gets a BouncyCastle provider.
     */
    public CryptoWrapper(int mode)
    {
        this.mode = mode;
        switch (mode)
        {
            case 1:
                delegate = null;
                break;
            case 2:
            {
                // Starts from the default factory so the composite still gets two factories when
                // the class looked up below is absent at run time.
                MessageInfoFactory infoFactory = defaultInstance;
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                try {
                    // Looked up by name and invoked reflectively, so no compile-time link to the
                    // class is needed; any exception, from a missing class or from getInstance
                    // itself, leaves infoFactory at the default.
                    infoFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    // the descriptor based factory is optional; keep the default one
                }
                // The shared factory goes first and the resolved or default factory second.
                MessageInfoFactory[] factories = {MultiFactory.SHARED, infoFactory};
                MessageFactoryComposite composite = new MessageFactoryComposite();
                composite.factories = factories;
                Charset charset = CharsetHolder.DEFAULT_CHARSET;
                this.delegate = composite;
                break;
            }
            case 7:
                delegate =
                    new IndexedValue(6);
                break;
            case 13:
                // Mode 13 holds a concurrent map created with an initial capacity of 16.
                delegate =
                    new ConcurrentHashMap(16);
                break;
            case 16:
                // Modes 16 and 23 hold whatever the registry returns for the quirk class; the cast
                // also accepts null.
                this.delegate =
                    (ExtraSupportedSurfaceCombinationsQuirk)
                        QuirkRegistry.QUIRKS.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 23:
                delegate =
                    (ExtraCroppingQuirk)
                        QuirkRegistry.QUIRKS.get(ExtraCroppingQuirk.class);
                break;
            default:
            {
                Provider provider;
                // Holding the class lock makes the check and creation of cachedProvider one step,
                // so two constructors running at once cannot each build a provider.
                synchronized (CryptoWrapper.class) {
                    // Prefers the provider registered under the BouncyCastle name;
                    // Security.getProvider returns null when none is registered, and the
                    // instanceof test below rejects that as well as a provider of another class.
                    provider = Security.getProvider(BouncyCastleProvider.PROVIDER_NAME);
                    // fall back to a shared instance when no usable provider is registered
                    if (!(provider instanceof BouncyCastleProvider)) {
                        if (cachedProvider == null) {
                            cachedProvider = new BouncyCastleProvider();
                        }
                        provider = cachedProvider;
                    }
                }
                delegate = provider;
                break;
            }
        }
    }

    public CryptoWrapper(BlockCipherEngine cipher)
    {
        // Mode 6: the buffering cipher methods forward to this PaddedCipher.
        mode = 6;
        // Uses SslAndServiceHelper(18) (PKCS7) when the caller gives no padding scheme.
        delegate = new PaddedCipher(cipher, new SslAndServiceHelper(18));
    }

    public CryptoWrapper(BlockCipherEngine cipher, PaddingScheme padding)
    {
        mode = 6;
        delegate = new PaddedCipher(cipher, padding);
    }

    /**
     * Stores any object under the given mode without checks; the caller must pick a mode whose
     * methods expect that delegate type, as fromCharacteristics does with mode 14.
     */
    public CryptoWrapper(Object value, int mode)
    {
        this.mode = mode;
        delegate = value;
    }

    /**
     * Registers a MouseCursorHandler bound to this instance on the mouse-cursor channel during
     * construction; delegate stays null for this mode.
     */
    public CryptoWrapper(BinaryMessenger messenger)
    {
        mode = 26;
        MouseCursorHandler cursorHandler = new MouseCursorHandler(this);
        new MethodChannel(messenger, "flutter/mousecursor", Codecs.DEFAULT, null, 13).setMethodCallHandler(cursorHandler);
    }

    /**
     * Converts the stored content type, flags and usage into a platform AudioAttributes, adding
     * the newer fields only on API levels that have them.
     */
    public CryptoWrapper(AudioAttrs attrs)
    {
        mode = 5;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attrs.contentType).setFlags(attrs.flags).setUsage(attrs.usage);
        int apiLevel = Util.SDK_INT;
        // The allowed-capture policy is set only from API 29 (Q) on.
        if (apiLevel >= Build.VERSION_CODES.Q) {
            AudioAttributesApi29.configure(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
        // Spatialization behaviour is set only from API 32 (S_V2) on; with apiLevel 30 only the
        // capture policy is added, and below 29 the attributes carry just the three basic fields.
        if (apiLevel >= Build.VERSION_CODES.S_V2) {
            AudioAttributesApi32.configure(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
        }
        delegate = builder.build();
    }

    public CryptoWrapper(CameraCaptureSession session, Handler handler)
    {
        mode = 9;
        // From API 28 on the session wrapper is built without the handler; below that the handler
        // is wrapped and passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            delegate = new SessionCompatApi28(session, null);
        } else {
            delegate = new SessionCompatBase(session, new HandlerWrapper(handler));
        }
    }

    public CryptoWrapper(
        UUID uuid,
        int value,
        byte[] bytes) {
        mode = 28;
        this.delegate =
            uuid;
    }

    @Override
    public void onFailure(Throwable failure) {
        // Closes the delegate resource on failure; any throwable from close is rethrown unchanged
        // through rethrow, checked ones included, instead of being wrapped.
        try {
            ((ClosableResource) this.delegate).close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void success(Object result) {
        ((MethodResult) delegate).success(result);
    }

    /**
     * Logs the error, then, when the renderer's event dispatcher has a handler, posts a
     * DispatchTask with code 4 so the dispatch runs on that handler's thread; with no handler the
     * error is only logged.
     */
    public void onAudioSinkError(Exception e) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", e);
        AudioEventDispatcher eventDispatcher = ((AudioRenderer)delegate).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null)
            handler.post(new DispatchTask(
                eventDispatcher,
                e,
                4));
    }

    /**
     * Routes method calls: mode 22 answers localization requests, and every other mode treats
     * delegate as a platform-views channel and dispatches on call.method.
     */
    @Override
    public void onMethodCall(MethodCall call,
            MethodResult result)
    {
        switch (mode)
        {
            default:
                ViewsChannel viewsChannel = (ViewsChannel) delegate;

                ViewsHandler viewsHandler = viewsChannel.handler;
                // With no handler attached the call returns without any reply on result.
                if (viewsHandler != null) {
                    String method = call.method;
                    Object arguments = call.arguments;

                    switch (method) {
                        case "create":
                            Map<String, Object> createArgs = (Map<String, Object>) arguments;
                            // A missing hybrid key means false; a present key must hold a Boolean
                            // or the unboxing cast throws.
                            boolean hybrid = createArgs.containsKey("hybrid")
                                    && (boolean) createArgs.get("hybrid");

                            // Only IllegalStateException is turned into an error reply; a failed
                            // cast or a missing required key throws out of this method instead.
                            try {
                                ByteBuffer creationParams = null;
                                if (createArgs.containsKey("params")) {
                                    creationParams = ByteBuffer.wrap((byte[])createArgs.get("params"));
                                }
                                // Layer mode is checked before the hybrid flag: its request
                                // carries zero position and size and no display mode.
                                if (viewsChannel.handler.isLayerModeEnabled()) {
                                    ViewCreationRequest request = new ViewCreationRequest(
                                            (int) createArgs.get("id"),
                                            (String) createArgs.get("viewType"),
                                            0.0,
                                            0.0,
                                            0.0,
                                            0.0,
                                            (int) createArgs.get("direction"),
                                            null,
                                            creationParams);
                                    viewsChannel.handler.createLayerView(request);
                                    result.success(null);
                                } else if (hybrid) {
                                    // Hybrid-only views also get zero geometry; only the texture
                                    // path below reads top, left, width and height.
                                    ViewCreationRequest request = new ViewCreationRequest(
                                            (int) createArgs.get("id"),
                                            (String) createArgs.get("viewType"),
                                            0.0,
                                            0.0,
                                            0.0,
                                            0.0,
                                            (int) createArgs.get("direction"),
                                            DisplayMode.HYBRID_ONLY,
                                            creationParams);
                                    viewsChannel.handler.createHybridView(request);
                                    result.success(null);
                                } else {
                                    // hybridFallback picks the display mode: true allows falling
                                    // back to hybrid, while false or absent falls back to a
                                    // virtual display.
                                    boolean hybridFallback = createArgs.containsKey("hybridFallback")
                                            && (boolean) createArgs.get("hybridFallback");
                                    // top and left default to 0.0 when absent, while width and
                                    // height are required; for example id 3 with width 100.0 and
                                    // height 50.0 gives a request at 0.0, 0.0 sized 100 by 50.
                                    ViewCreationRequest request = new ViewCreationRequest(
                                            (int) createArgs.get("id"),
                                            (String) createArgs.get("viewType"),
                                            createArgs.containsKey("top") ? (double) createArgs.get("top") : 0,
                                            createArgs.containsKey("left") ? (double) createArgs.get("left") : 0,
                                            (double) createArgs.get("width"),
                                            (double) createArgs.get("height"),
                                            (int) createArgs.get("direction"),
                                            hybridFallback ? DisplayMode.TEXTURE_WITH_HYBRID_FALLBACK : DisplayMode.TEXTURE_WITH_VIRTUAL_FALLBACK,
                                            creationParams);
                                    // A real texture id is sent back as a long; -2 is the
                                    // fall-back signal handled below.
                                    long textureId = viewsChannel.handler.createTextureView(request);

                                    // If this platform view fell back and was asked to fall back, take the fallback answer.
                                    if (textureId == -2L) {
                                        // The AssertionError is not an IllegalStateException, so
                                        // it escapes the catch below and reaches the caller
                                        // instead of becoming an error reply.
                                        if (!hybridFallback) {
                                            throw new AssertionError(
                                                    "Platform view attempted to fall back to hybrid mode when not requested.");
                                        }
                                        // With hybridFallback true and textureId -2 the reply is
                                        // null rather than a texture id; any other value, such as
                                        // 7, is sent as 7L.
                                        result.success(null);
                                    } else {
                                        result.success(textureId);
                                    }
                                }
                            } catch (IllegalStateException exception) {
                                // Error replies use the code error and the full stack trace as the
                                // message.
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;

                        case "resize":
                            Map<String, Object> resizeArgs = (Map<String, Object>) arguments;
                            // Width and height must arrive as doubles; an int value fails its cast
                            // here, before the try.
                            ViewResizeRequest resizeRequest =
                                    new ViewResizeRequest(
                                            (int) resizeArgs.get("id"),
                                            (double) resizeArgs.get("width"),
                                            (double) resizeArgs.get("height"));
                            try {
                                // The reply comes through ResizeResultCallback, so no success is
                                // sent here; only an IllegalStateException thrown at once is
                                // answered directly.
                                viewsChannel.handler.resize(
                                        resizeRequest,
                                        new ResizeResultCallback(result));
                            } catch (IllegalStateException exception) {
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;

                        case "offset":
                            Map<String, Object> offsetArgs = (Map<String, Object>) arguments;
                            try {
                                // Moves the view with this id to the given top and left, replying
                                // with null on success.
                                viewsChannel.handler.offset(
                                        (int) offsetArgs.get("id"),
                                        (double) offsetArgs.get("top"),
                                        (double) offsetArgs.get("left"));
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;

                        case "touch":
                            // Touch data arrives as a 16-element positional list: indices 9 and 10
                            // are doubles narrowed to float, index 15 may be any Number and is
                            // read as a long, and 5 and 6 are passed through untyped.
                            List<Object> touchArgs = (List<Object>) arguments;
                            ViewTouch touch =
                                    new ViewTouch(
                                            (int) touchArgs.get(0),
                                            (Number) touchArgs.get(1),
                                            (Number) touchArgs.get(2),
                                            (int) touchArgs.get(3),
                                            (int) touchArgs.get(4),
                                            touchArgs.get(5),
                                            touchArgs.get(6),
                                            (int) touchArgs.get(7),
                                            (int) touchArgs.get(8),
                                            (float) (double) touchArgs.get(9),
                                            (float) (double) touchArgs.get(10),
                                            (int) touchArgs.get(11),
                                            (int) touchArgs.get(12),
                                            (int) touchArgs.get(13),
                                            (int) touchArgs.get(14),
                                            ((Number) touchArgs.get(15)).longValue());
                            // Unpacking happens before the try, so a short list or a wrong element
                            // type throws rather than producing an error reply.
                            try {
                                viewsChannel.handler.onTouch(touch);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;
                        case "setDirection":
                            Map<String, Object> directionArgs = (Map<String, Object>) arguments;
                            int id = (int) directionArgs.get("id");
                            int direction = (int) directionArgs.get("direction");
                            try {
                                viewsChannel.handler.setDirection(id,
                                        direction);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;
                        case "clearFocus":
                            // Here the arguments are the bare view id, not a map.
                            int focusViewId = (int) arguments;
                            try {
                                viewsChannel.handler.clearFocus(focusViewId);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;
                        case "dispose":
                            Map<String, Object> disposeArgs = (Map<String, Object>) arguments;
                            int disposedViewId = (int) disposeArgs.get("id");
                            try {
                                viewsChannel.handler.dispose(disposedViewId);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;
                        case "synchronizeToNativeViewHierarchy":
                            // The argument is a bare Boolean.
                            boolean synchronize = (boolean) arguments;
                            try {
                                viewsChannel.handler.synchronizeToNativeViewHierarchy(synchronize);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error(
                                        "error",
                                        Log.getStackTraceString(exception),
                                        null);
                            }
                            break;

                        // Any other method name is answered with notImplemented.
                        default:
                            result.notImplemented();
                            break;
                    }
                }
                // Returning here keeps control from falling into the localization case, because
                // the default label comes first in this switch.
                return;
            case 22:
                // In mode 22 the delegate is a MethodCall used only as a holder whose arguments
                // field is the LocalizationProvider.
                MethodCall localizationHolder =
                    (MethodCall) delegate;

                // With no provider the call gets no reply at all.
                if (((LocalizationProvider)localizationHolder.arguments) != null) {
                    if (!call.method.equals("Localization.getStringResource")) {
                        result.notImplemented();
                    } else {
                        JSONObject localizationArgs = (JSONObject) call.arguments;
                        try {
                            String key = localizationArgs.getString("key");
                            // locale is optional; without it null is passed to getStringResource.
                            String locale = localizationArgs.has("locale") ? localizationArgs.getString("locale") : null;
                            result.success(((LocalizationProvider)localizationHolder.arguments).getStringResource(key, locale));
                        } catch (JSONException exception) {
                            // A missing key makes getString throw JSONException, which is answered
                            // with its message.
                            result.error("error", exception.getMessage(), null);
                        }
                    }
                }
                return;
        }
    }


    /**
     * Runs compute on the calling thread and wraps its value in an already-completed future; an
     * exception from compute is thrown by apply itself, not stored in a future.
     */
    @Override
    public ListenableFuture apply(Object input) {
        return FutureValues.immediate(((ValueFunction)delegate).compute(input));
    }

    static {
        bitMasks = new short[]{128, 64, 32, 16, 8, 4, 2, 1};
        bitValues = new int[]{8388608, 4194304, 2097152, 1048576, 524288, 262144, 131072, 65536, 32768, 16384, 8192, 4096, 2048, 1024, 512, 256, 128, 64, 32, 16, 8, 4, 2, 1};
        pc1Permutation = new byte[]{56, 48, 40, 32, 24, 16, 8, 0, 57, 49, 41, 33, 25, 17, 9, 1, 58, 50, 42, 34, 26, 18, 10, 2, 59, 51, 43, 35, 62, 54, 46, 38, 30, 22, 14, 6, 61, 53, 45, 37, 29, 21, 13, 5, 60, 52, 44, 36, 28, 20, 12, 4, 27, 19, 11, 3};
        keyShifts = new byte[]{1, 2, 4, 6, 8, 10, 12, 14, 15, 17, 19, 21, 23, 25, 27, 28};
        pc2Permutation = new byte[]{13, 16, 10, 23, 0, 4, 2, 27, 14, 5, 20, 9, 22, 18, 11, 3, 25, 7, 15, 6, 26, 19, 12, 1, 40, 51, 30, 36, 46, 54, 29, 39, 50, 44, 32, 47, 43, 48, 38, 55, 33, 52, 45, 41, 49, 35, 28, 31};
        // Each SP table has 64 entries, matching the six-bit indexes (x & 63) that crypt computes.
        spTable0 = new int[]{16843776, 0, 65536, 16843780, 16842756, 66564, 4, 65536, 1024, 16843776, 16843780, 1024, 16778244, 16842756, 16777216, 4, 1028, 16778240, 16778240, 66560, 66560, 16842752, 16842752, 16778244, 65540, 16777220, 16777220, 65540, 0, 1028, 66564, 16777216, 65536, 16843780, 4, 16842752, 16843776, 16777216, 16777216, 1024, 16842756, 65536, 66560, 16777220, 1024, 4, 16778244, 66564, 16843780, 65540, 16842752, 16778244, 16777220, 1028, 66564, 16843776, 1028, 16778240, 16778240, 0, 65540, 66560, 0, 16842756};
        spTable1 = new int[]{-2146402272, -2147450880, 32768, 1081376, 1048576, 32, -2146435040, -2147450848, -2147483616, -2146402272, -2146402304, Integer.MIN_VALUE, -2147450880, 1048576, 32, -2146435040, 1081344, 1048608, -2147450848, 0, Integer.MIN_VALUE, 32768, 1081376, -2146435072, 1048608, -2147483616, 0, 1081344, 32800, -2146402304, -2146435072, 32800, 0, 1081376, -2146435040, 1048576, -2147450848, -2146435072, -2146402304, 32768, -2146435072, -2147450880, 32, -2146402272, 1081376, 32, 32768, Integer.MIN_VALUE, 32800, -2146402304, 1048576, -2147483616, 1048608, -2147450848, -2147483616, 1048608, 1081344, 0, -2147450880, 32800, Integer.MIN_VALUE, -2146435040, -2146402272, 1081344};
        spTable2 = new int[]{520, 134349312, 0, 134348808, 134218240, 0, 131592, 134218240, 131080, 134217736, 134217736, 131072, 134349320, 131080, 134348800, 520, 134217728, 8, 134349312, 512, 131584, 134348800, 134348808, 131592, 134218248, 131584, 131072, 134218248, 8, 134349320, 512, 134217728, 134349312, 134217728, 131080, 520, 131072, 134349312, 134218240, 0, 512, 131080, 134349320, 134218240, 134217736, 512, 0, 134348808, 134218248, 131072, 134217728, 134349320, 8, 131592, 131584, 134217736, 134348800, 134218248, 520, 134348800, 131592, 8, 134348808, 131584};
        spTable3 = new int[]{8396801, 8321, 8321, 128, 8396928, 8388737, 8388609, 8193, 0, 8396800, 8396800, 8396929, 129, 0, 8388736, 8388609, 1, 8192, 8388608, 8396801, 128, 8388608, 8193, 8320, 8388737, 1, 8320, 8388736, 8192, 8396928, 8396929, 129, 8388736, 8388609, 8396800, 8396929, 129, 0, 0, 8396800, 8320, 8388736, 8388737, 1, 8396801, 8321, 8321, 128, 8396929, 129, 1, 8192, 8388609, 8193, 8396928, 8388737, 8193, 8320, 8388608, 8396801, 128, 8388608, 8192, 8396928};
        spTable4 = new int[]{256, 34078976, 34078720, 1107296512, 524288, 256, 1073741824, 34078720, 1074266368, 524288, 33554688, 1074266368, 1107296512, 1107820544, 524544, 1073741824, 33554432, 1074266112, 1074266112, 0, 1073742080, 1107820800, 1107820800, 33554688, 1107820544, 1073742080, 0, 1107296256, 34078976, 33554432, 1107296256, 524544, 524288, 1107296512, 256, 33554432, 1073741824, 34078720, 1107296512, 1074266368, 33554688, 1073741824, 1107820544, 34078976, 1074266368, 256, 33554432, 1107820544, 1107820800, 524544, 1107296256, 1107820800, 34078720, 0, 1074266112, 1107296256, 524544, 33554688, 1073742080, 524288, 0, 1074266112, 34078976, 1073742080};
        spTable5 = new int[]{536870928, 541065216, 16384, 541081616, 541065216, 16, 541081616, 4194304, 536887296, 4210704, 4194304, 536870928, 4194320, 536887296, 536870912, 16400, 0, 4194320, 536887312, 16384, 4210688, 536887312, 16, 541065232, 541065232, 0, 4210704, 541081600, 16400, 4210688, 541081600, 536870912, 536887296, 16, 541065232, 4210688, 541081616, 4194304, 16400, 536870928, 4194304, 536887296, 536870912, 16400, 536870928, 541081616, 4210688, 541065216, 4210704, 541081600, 0, 541065232, 16, 16384, 541065216, 4210704, 16384, 4194320, 536887312, 0, 541081600, 536870912, 4194320, 536887312};
        spTable6 = new int[]{2097152, 69206018, 67110914, 0, 2048, 67110914, 2099202, 69208064, 69208066, 2097152, 0, 67108866, 2, 67108864, 69206018, 2050, 67110912, 2099202, 2097154, 67110912, 67108866, 69206016, 69208064, 2097154, 69206016, 2048, 2050, 69208066, 2099200, 2, 67108864, 2099200, 67108864, 2099200, 2097152, 67110914, 67110914, 69206018, 69206018, 2, 2097154, 67108864, 67110912, 2097152, 69208064, 2050, 2099202, 69208064, 2050, 67108866, 69208066, 69206016, 2099200, 0, 2, 69208066, 0, 2099202, 69206016, 2048, 67108866, 67110912, 2048, 2097154};
        spTable7 = new int[]{268439616, 4096, 262144, 268701760, 268435456, 268439616, 64, 268435456, 262208, 268697600, 268701760, 266240, 268701696, 266304, 4096, 64, 268697600, 268435520, 268439552, 4160, 266240, 262208, 268697664, 268701696, 4160, 0, 0, 268697664, 268435520, 268439552, 266304, 262144, 266304, 262144, 268701696, 4096, 64, 268697664, 4096, 266304, 268439552, 64, 268435520, 268697600, 268697664, 268435456, 262144, 268439616, 0, 268701760, 262208, 268435520, 268697600, 268439552, 268439616, 0, 268701760, 266240, 266240, 4160, 4160, 262208, 268435456, 268701696};
        // Created after the tables; the mode 2 constructor reads defaultInstance.
        defaultInstance = new MultiFactory(1);
        sharedInstance = new SharedObject();
    }

    /**
     * Encrypts or decrypts one 8-byte block with the 32 round-key ints from generateSubkeys; the
     * direction comes only from the key order chosen there, so the same code serves both.
     */
    public static void crypt(int[] workingKey,
                             byte[] in,
                             int inOff,
                             byte[] out,
                             int outOff)
    {
        // The block is read as two 32-bit words, left from the first four bytes at inOff and right
        // from the next four.
        int left = IntPacker.readInt(inOff, in);
        int right = IntPacker.readInt(inOff + 4, in);
        // Each step of the form work = (a >>> n ^ b) & m swaps the masked bit groups between the
        // words: b takes them in place and a takes them shifted by n, which permutes bits with no
        // per-bit loop.
        int work = (left >>> 4 ^ right) & 252645135;
        right ^= work;
        left ^= work << 4;
        work = (left >>> 16 ^ right) & '\uffff';
        right ^= work;
        left ^= work << 16;
        work = (right >>> 2 ^ left) & 858993459;
        left ^= work;
        right ^= work << 2;
        work = (right >>> 8 ^ left) & 16711935;
        left ^= work;
        right ^= work << 8;
        // Rotates right left by one bit; the matching one-bit right rotations after the loop undo
        // it.
        right = (right << 1 | right >>> 31) & -1;
        work = (left ^ right) & -1431655766;
        left ^= work;
        right ^= work;
        left = left << 1 | left >>> 31;

        // Eight iterations of two half-rounds give 16 rounds and use four key ints each, all 32 in
        // total; left and right swap roles inside each iteration instead of being exchanged.
        for(int round = 0; round < 8; ++round) {
            int keyIndex = round * 4;
            // Rotating right by four lines up one set of six-bit groups with the even key int,
            // while the unrotated word XOR-ed with the odd key int supplies the other four groups.
            work = right << 28 | right >>> 4;
            work ^= workingKey[keyIndex];
            int mixed = workingKey[keyIndex + 1] ^ right;
            // Each of the eight six-bit indexes, taken from one byte position with & 63, selects
            // an SP entry; OR-ing them gives the round output that is XOR-ed into the other half.
            left ^= spTable6[work & 63] | spTable4[work >>> 8 & 63] | spTable2[work >>> 16 & 63] | spTable0[work >>> 24 & 63] | spTable7[mixed & 63] | spTable5[mixed >>> 8 & 63] | spTable3[mixed >>> 16 & 63] | spTable1[mixed >>> 24 & 63];
            work = left << 28 | left >>> 4;
            work ^= workingKey[keyIndex + 2];
            mixed = workingKey[keyIndex + 3] ^ left;
            right ^= spTable6[work & 63] | spTable4[work >>> 8 & 63] | spTable2[work >>> 16 & 63] | spTable0[work >>> 24 & 63] | spTable7[mixed & 63] | spTable5[mixed >>> 8 & 63] | spTable3[mixed >>> 16 & 63] | spTable1[mixed >>> 24 & 63];
        }

        // Undoes the rotations and swap steps in the opposite order, so the closing permutation
        // inverts the opening one.
        right = right << 31 | right >>> 1;
        work = (left ^ right) & -1431655766;
        left ^= work;
        right ^= work;
        left = left << 31 | left >>> 1;
        work = (left >>> 8 ^ right) & 16711935;
        right ^= work;
        left ^= work << 8;
        work = (left >>> 2 ^ right) & 858993459;
        right ^= work;
        left ^= work << 2;
        work = (right >>> 16 ^ left) & '\uffff';
        left ^= work;
        right ^= work << 16;
        work = (right >>> 4 ^ left) & 252645135;
        // Writes right before left, which undoes the half exchange of the last round; the last
        // swap step is folded into these two writes.
        IntPacker.writeInt(right ^ work << 4, out, outOff);
        IntPacker.writeInt(left ^ work, out, outOff + 4);
    }

    /**
     * On API 33 and above, when the camera reports dynamic-range profiles, returns a mode 14
     * wrapper around them; on older devices or when the key gives null, returns the shared
     * fallback instance.
     */
    public static CryptoWrapper fromCharacteristics(CameraCharacteristicsWrapper cameraCharacteristics) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles)cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
                return new CryptoWrapper(
                        new DynamicRangeProfilesHolder(profiles), 14);
            }
        }

        return DynamicRangesFallback.INSTANCE;
    }

    /**
     * Builds 32 ints, two per round, from an 8-byte key; with forEncryption false the round pairs
     * are stored in reverse order, so crypt runs the rounds backwards.
     */
    public static int[] generateSubkeys(byte[] key, boolean forEncryption) {
        int[] subkeys = new int[32];
        boolean[] permuted = new boolean[56];
        boolean[] rotated = new boolean[56];

        int index;
        int value;
        // Gathers 56 key bits through pc1Permutation; its first entry, 56, reads key[7] & 128.
        for(index = 0; index < 56; ++index) {
            value = pc1Permutation[index];
            permuted[index] = (key[value >>> 3] & bitMasks[value & 7]) != 0;
        }

        int slot;
        // value serves as the round number in this loop.
        for(value = 0; value < 16; ++value) {
            if (forEncryption) {
                slot = value << 1;
            } else {
                // Shift binds looser than subtraction, so this is (15 - value) << 1: round 0 fills
                // slots 30 and 31, round 15 fills slots 0 and 1.
                slot = 15 - value << 1;
            }

            int nextSlot = slot + 1;
            subkeys[nextSlot] = 0;
            subkeys[slot] = 0;

            int source;
            // Rotates the first 28-bit half left by keyShifts[value], wrapping within the half:
            // with a shift of 2, index 27 reads source 29 and wraps to permuted[1].
            for(index = 0; index < 28; ++index) {
                source = index + keyShifts[value];
                if (source < 28) {
                    rotated[index] = permuted[source];
                } else {
                    rotated[index] = permuted[source - 28];
                }
            }

            // The second half wraps the same way inside 28 to 55: index 55 with a shift of 1 reads
            // source 56 and takes permuted[28].
            for(index = 28; index < 56; ++index) {
                source = index + keyShifts[value];
                if (source < 56) {
                    rotated[index] = permuted[source];
                } else {
                    rotated[index] = permuted[source - 28];
                }
            }

            // Selects 48 bits, setting bit 23 - index of the even int for the first 24 choices and
            // of the odd int for the last 24.
            for(index = 0; index < 24; ++index) {
                if (rotated[pc2Permutation[index]]) {
                    subkeys[slot] |= bitValues[index];
                }

                if (rotated[pc2Permutation[index + 24]]) {
                    subkeys[nextSlot] |= bitValues[index];
                }
            }
        }

        // Regroups each pair so every byte of both ints holds one six-bit group in its low bits,
        // letting crypt index the SP tables with (x >>> 8k) & 63; the even int takes the first and
        // third groups of both ints, and the odd int the second and fourth.
        for(index = 0; index != 32; index += 2) {
            value = subkeys[index];
            slot = index + 1;
            subkeys[index] = (value & 16515072) << 6 | (value & 4032) << 10 | (subkeys[slot] & 16515072) >>> 10 | (subkeys[slot] & 4032) >>> 6;
            subkeys[slot] = (value & 258048) << 12 | (value & 63) << 16 | (subkeys[slot] & 258048) >>> 4 | subkeys[slot] & 63;
        }

        return subkeys;
    }

    /**
     * Prints a timestamped logging-error line to standard error; nanoseconds are divided by
     * 1000000 to get milliseconds, so 1500000000 ns prints as 1.5 seconds after the epoch.
     */
    public static void logError(String errorMessage, LogEntry logEntry) {
        StringBuilder accumulatedMessage = new StringBuilder();
        Date date = new Date(logEntry.timestampNanos / 1000000L);
        // A new SimpleDateFormat per call means no instance is shared, since SimpleDateFormat is
        // not thread-safe; Z appends the local zone offset, such as +0000.
        accumulatedMessage.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        accumulatedMessage.append(": logging error [");
        LogSite site = logEntry.logSite;
        // Without a log site nothing is printed, and StateErrors.raise reports the misuse instead.
        if (site != null) {
            TextAppender.append(1, site, accumulatedMessage);
            accumulatedMessage.append("]: ").append(errorMessage);
            System.err.println(accumulatedMessage);
            System.err.flush();
        } else {
            StateErrors.raise("cannot request log site information prior to postProcess()");
        }
    }

    /**
     * Mode 1 turns the key into round keys stored in delegate; every other mode hands the key and
     * direction to the wrapped BlockBuffer.
     */
    @Override
    public void init(boolean forEncryption, CipherParams params) {
        switch (mode) {
            default:
                ((BlockBuffer)delegate).init(forEncryption, params);
                break;
            case 1:
                if (params instanceof KeyParams) {
                    byte[] key = ((KeyParams)params).key;
                    // Keys longer than 8 bytes are refused before any key-schedule work; a 16-byte
                    // key, for example, reaches raise and leaves the delegate as it was.
                    if (key.length > 8) {
                        ArgumentErrors.raise("DES key too long - should be 8 bytes");
                        return;
                    }

                    delegate = generateSubkeys(key, forEncryption);
                } else {
                    ArgumentErrors.raise("invalid parameter passed to DES init - " + params.getClass().getName());
                }
        }

    }

    @Override
    public int processBytes(byte[] in, int inOff, int length, byte[] out, int outOff) {
        return ((BlockBuffer)delegate).processBytes(in, inOff, length, out, outOff);
    }

    @Override
    public BlockCipherEngine getUnderlyingCipher() {
        return ((BlockBuffer)delegate).cipher;
    }

    /**
     * Turns the BouncyCastle failure into the JCE BadPaddingException, keeping only its message.
     */
    @Override
    public int doFinal(byte[] out, int outOff) throws BadPaddingException {
        try {
            return ((BlockBuffer)delegate).doFinal(out, outOff);
        } catch (InvalidCipherTextException exception) {
            throw new BadPaddingException(exception.getMessage());
        }
    }

    /**
     * Void has no instances, so any non-null result fails this cast; null is accepted and ignored.
     */
    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void)result;
    }

    @Override
    public int getUpdateOutputSize(int length) {
        return ((BlockBuffer)delegate).getUpdateOutputSize(length);
    }

    @Override
    public int getOutputSize(int length) {
        return ((BlockBuffer)delegate).getOutputSize(length);
    }

    /**
     * Mode 1 reports DES; other modes report the name of the cipher inside the buffer, so a padded
     * wrapper reports its inner cipher.
     */
    @Override
    public String getAlgorithmName() {
        switch (mode) {
            case 1:
                return "DES";
            default:
                return ((BlockBuffer)delegate).cipher.getAlgorithmName();
        }

    }

    /**
     * Mode 11 builds a new TokenDecoder from the held Context on every call; other modes wrap the
     * held SocketProvider in a new SocketFactoryWrapper each call.
     */
    @Override
    public Object get() {
        switch (mode) {
            default:
                SocketProvider socketProvider = (SocketProvider) ((ValueHolder)delegate).value;
                return new SocketFactoryWrapper(socketProvider);
            case 11:
                Context context = (Context)((ValueHolder)delegate).value;
                SimpleLogger logger = new SimpleLogger(1);
                IdGenerator idGenerator = new IdGenerator(29);
                return new TokenDecoder(context, logger, idGenerator, 15);
        }
    }

    /**
     * Needs the int[] that init stored in mode 1 and checks that both buffers hold 8 bytes from
     * their offsets before calling crypt, so inOff 10 with a 16-byte input is rejected; note
     * outOff comes before out in the parameters.
     */
    @Override
    public int processBlock(byte[] in, int inOff, int outOff, byte[] out) {
        int[] workingKey = (int[]) delegate;
        if (workingKey != null) {
            if (inOff + 8 > in.length) {
                throw new DataLengthError("input buffer too short");
            } else if (outOff + 8 > out.length) {
                throw new OutputLengthError("output buffer too short");
            } else {
                crypt(workingKey, in, inOff, out, outOff);
                return 8;
            }
        } else {
            // A null delegate means init has not run for this instance.
            StateErrors.raise("DES engine not initialised");
            return 0;
        }
    }

    /**
     * Forwards a database error to the held MethodResult with the code sqlite_error, the message,
     * and details as the error details.
     */
    @Override
    public void onError(Object details, String message) {
        ((MethodResult)delegate).error("sqlite_error", message, details);
    }

    /**
     * Returns false for a PaddedCipher delegate and true for any other BlockBuffer.
     */
    @Override
    public boolean allowsPartialBlocks() {
        return !(((BlockBuffer)delegate) instanceof PaddedCipher);
    }

    /**
     * Always 8 in every mode, the block size crypt works on.
     */
    @Override
    public int getBlockSize() {
        return 8;
    }

    @Override
    public Object create(ComponentLookup lookup) {
        return ((ComponentCreator)delegate).create(lookup);
    }

    /**
     * Links a completer to the held CombinedListFuture only once; a second call fails the state
     * check. The returned string is a label built from this instance's toString.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        CombinedListFuture future = (CombinedListFuture) this.delegate;

        Checks.checkState("The result can only set once!", future.completer == null);

        future.completer = completer;
        return "ListFuture[" + this + "]";
    }


    /**
     * Throws for every call, whatever the arguments.
     */
    @Override
    public void processAadBytes(int offset, byte[] bytes, int length) {
        throw new UnsupportedOperationException("AAD is not supported in the current mode.");
    }

    /**
     * Does nothing: mode 1 keeps its round keys and a buffered delegate is not reset, so later
     * calls continue from the current state.
     */
    @Override
    public void reset() {

    }

    /**
     * Maps an image MIME type to capability flags: null or non-image types get all-zero flags,
     * listed types get 4 when the device API level handles them, and every other image type gets
     * 1.
     */
    public int getImageSupportFlags(Format format) {
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType == null) {
            return CapabilityFlags.create(
                    0,
                    0,
                    0,
                    0);
        }

        if (!MimeTypeHelper.isImage(sampleMimeType))
            return CapabilityFlags.create(0, 0, 0, 0);
        else {
            int apiLevel = Util.SDK_INT;

            int imageFormat = -1;
            // The numbers are local indexes for the switch below; an unlisted type keeps -1 and
            // reaches the default case.
            switch (sampleMimeType) {
                case "image/bmp":
                    imageFormat = 5;
                    break;
                case "image/jpeg":
                    imageFormat = 3;
                    break;
                case "image/heif":
                    imageFormat = 2;
                    break;
                case "image/heic":
                    imageFormat = 1;
                    break;
                case "image/png":
                    imageFormat = 6;
                    break;
                case "image/avif":
                    imageFormat = 0;
                    break;
                case "image/webp":
                    imageFormat = 4;
                    break;
            }

            switch (imageFormat) {
                case 0:
                    // AVIF is accepted from API 34 (UPSIDE_DOWN_CAKE); below that the break leads
                    // to flags 1.
                    if (apiLevel >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        return CapabilityFlags.create(
                                4,
                                0,
                                0,
                                0);
                    }
                    break;

                case 1:
                case 2:
                    // HEIC and HEIF are accepted from API 26 (O); for example image/heic on API 25
                    // gets index 1, fails this test and ends at flags 1.
                    if (apiLevel >= Build.VERSION_CODES.O) {
                        return CapabilityFlags.create(
                                4,
                                0,
                                0,
                                0);
                    }
                    break;

                // BMP, JPEG, WebP and PNG are accepted on any API level.
                case 3:
                case 4:
                case 5:
                case 6:
                    return CapabilityFlags.create(4, 0, 0, 0);
                default:
                    return CapabilityFlags.create(1, 0, 0, 0);
            }
            return CapabilityFlags.create(1, 0, 0, 0);
        }
    }
    /**
     * The cast to the type variable is erased, so the throwable is thrown as it is, checked or
     * not, with no wrapping; the RuntimeException return type lets callers write throw rethrow(x)
     * so the compiler treats that path as ending.
     */
    private static <
            T extends Throwable
            > RuntimeException rethrow(
        Throwable thrown
    ) throws T {
        throw
            (T)
                thrown;
    }
}
