/*
 * Combines many unrelated interfaces, with the int mode choosing between behaviours in get,
 * addPadding and padCount. It also drives RoseMediaService through static flags on that class
 * (startPending, foregroundActive, serviceRunning, playerHolder), checked and set inside
 * synchronized(this). Because the lock is this instance, only callers sharing one instance are
 * serialized. initSsl loads a root certificate from the app's assets and builds an SSL socket
 * factory that trusts it alongside the system's issuers.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

import com.renmeren.roseone.RoseMediaService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * One int mode selects the behaviour of get, addPadding and padCount. Most other interface methods return fixed
 * results or do nothing.
 */
public class SslAndServiceHelper
        implements MediaChunkIterator,
        bn0,
        DaggerFactory,
        PaddingScheme,
        SubtitleParserFactory,
        dh2,
        MethodCallHandler,
        qm,
        StackTraceTrimmingStrategy,
        mj2 {
    public static SslAndServiceHelper instance;
    /**
     * Fixed at construction. The Quirks constructor sets 29, the EventChannel constructor sets 7,
     * and the int constructor takes any value. Mode 3 makes get return an executor, and mode 18
     * selects PKCS#7-style padding. Any other value gives the bit-inverse padding.
     */
    public final int mode;

    /**
     * Java-serializes the list and Base64-encodes it. Any element that is not Serializable makes
     * this return null after FailureReporter.report. Base64.DEFAULT output contains line breaks.
     */
    public String encodeList(List list) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(list);
            // ObjectOutputStream buffers its output, so flush is needed before toByteArray; even
            // an empty list yields non-empty text because the stream header is written first.
            objectOutputStream.flush();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            FailureReporter.report(e);
            return null;
        }
    }

    public void stopRoseService(Context context) {
        // controlBase is reset before the lock is taken, so it changes even while another thread
        // holds the lock.
        RoseMediaService.controlBase = StringsKt.trimEnd(StringsKt.trim("").toString(), '/');
        synchronized (this) {
            // A foreground start asked for but not yet running gets the stop command, so it still
            // calls startForeground before it stops; otherwise stop it directly.
            if (RoseMediaService.foregroundActive && !RoseMediaService.serviceRunning) {
                Intent intent = new Intent(context, RoseMediaService.class)
                        .putExtra("cmd", "stop");
                try {
                    context.startService(intent);
                    return;
                } catch (Exception e) {
                    // If startService throws, only the flag is cleared and stopService is not
                    // attempted on this path.
                    RoseMediaService.foregroundActive = false;
                    return;
                }
            }
            // Cleared before stopService, so the flag is false even when stopService throws and
            // the exception is swallowed.
            RoseMediaService.foregroundActive = false;
            try {
                context.stopService(new Intent(context, RoseMediaService.class));
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public boolean matchesSequence(CharSequence input) {
        return false;
    }

    public void createNotificationChannel(Context context) {
        // Unlocked fast path; the second check inside the lock keeps two threads from both
        // creating the channel, so setup runs at most once while startPending stays true.
        if (RoseMediaService.startPending) {
            return;
        }
        synchronized (this) {
            if (RoseMediaService.startPending) {
                return;
            } else {
                // Notification channels exist only from API 26; on older releases nothing is
                // created, but startPending is still set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.markChannelApiUse();
                    NotificationChannel channel = Api26Impl.createPlaybackChannel();
                    Api26Impl.disableBadge(channel);
                    Api26Impl.disableSound(channel);
                    Api26Impl.disableVibration(channel);
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // getSystemService can return null; the channel is then skipped, yet
                    // startPending still becomes true and no retry happens.
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                RoseMediaService.startPending = true;
            }
        }
    }

    /**
     * Behaves as an empty cursor: next is always false and getChunkStartTimeUs and
     * getChunkEndTimeUs always throw.
     */
    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public Object get() {
        // In mode 3 each call creates a new single-thread executor, so repeated calls give
        // separate threads; every other mode returns the shared ns2.a.
        switch (this.mode) {
            case 3:
                return new SafeLoggingExecutor(Executors.newSingleThreadExecutor(), 2);
            default:
                return ns2.a;
        }
    }

    public SslAndServiceHelper(Quirks quirks) {
        this.mode = 29;
        quirks.contains(UseTorchAsFlashQuirk.class);
    }

    public SslAndServiceHelper(EventChannel channel) {
        this.mode = 7;
        new CopyOnWriteArrayList<>();
    }

    public SslAndServiceHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Ignores the random source: both padding schemes here are deterministic.
     */
    @Override
    public void init(SecureRandom random) {
    }

    /**
     * No format is supported: supportsFormat always answers false and create always throws.
     */
    @Override
    public SubtitleParser create(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean b(x92 value) {
        return false;
    }

    /**
     * Double-checked on the static playerHolder, so once it is set later calls return at once. If
     * the certificate or the socket factory cannot be made, playerHolder stays null and the next
     * call tries again.
     */
    public void initSsl(Context context) {
        if (RoseMediaService.playerHolder != null) {
            return;
        }
        synchronized (this) {
            if (RoseMediaService.playerHolder == null) {
                // Both helpers log and return null instead of throwing, so a missing or broken
                // asset just ends this call.
                X509Certificate cert = loadRootCertificate(context);
                if (cert == null) {
                    return;
                }
                SSLSocketFactory sslFactory = SslAndServiceHelper.createSslSocketFactory(cert);
                if (sslFactory == null) {
                    return;
                }
                HttpsURLConnection.getDefaultHostnameVerifier();
                RoseMediaService.playerHolder = new PlayerHolder(27);
            }
        }
    }

    public static X509Certificate loadRootCertificate(Context context) {
        // Paths are tried in order, the Flutter asset location first and then a plain assets path;
        // the first that opens and parses as X.509 wins.
        for (String path : (List<String>) CollectionsKt.listOf(new String[]{"flutter_assets/assets/certs/rootCA.crt", "certs/rootCA.crt"})) {
            try {
                InputStream inputStream = context.getAssets().open(path);
                X509Certificate certificate;
                try {
                    // On a parse failure the stream is closed with the error attached and the
                    // error is rethrown into the outer catch, which moves on to the next path.
                    certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(inputStream, t);
                    throw t;
                }
                CloseableKt.closeFinally(inputStream, null);
                return certificate;
            } catch (Exception e) {
                // try the next candidate path
            }
        }

        // Reached only when every candidate path failed to open or parse.
        Log.w("RoseMediaService", "device root CA not found");
        return null;
    }

    public static SSLSocketFactory createSslSocketFactory(X509Certificate rootCa) {
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initialises an empty in-memory store; entries cannot be added to a
            // KeyStore before it is loaded.
            store.load(null, null);
            TrustManagerFactory systemTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore gives the platform's default trust anchors.
            systemTmf.init((KeyStore) null);
            TrustManager[] systemTrustManagers = systemTmf.getTrustManagers();
            List<X509TrustManager> x509Managers = new ArrayList<>();
            for (TrustManager manager : systemTrustManagers) {
                if (manager instanceof X509TrustManager) {
                    x509Managers.add((X509TrustManager) manager);
                }
            }

            // Only the first X509TrustManager is used; if there is none, the store ends up holding
            // only the device root.
            X509TrustManager systemTm = x509Managers.isEmpty() ? null : x509Managers.get(0);
            // Copy the system's trusted issuers so the device root CA is trusted in addition to them
            if (systemTm != null) {
                X509Certificate[] issuers = systemTm.getAcceptedIssuers();
                if (issuers != null) {
                    int index = 0;
                    for (X509Certificate issuer : issuers) {
                        // Aliases system-0, system-1 and so on are unique per index, so no issuer
                        // overwrites another.
                        store.setCertificateEntry("system-" + index, issuer);
                        index++;
                    }
                }
            }

            // This fixed alias never clashes with the system- prefix, so the root CA replaces no
            // system entry.
            store.setCertificateEntry("device-root", rootCa);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered; only the set of
            // trusted servers changes.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.w("RoseMediaService", "device ssl setup failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    public int addPadding(int offset, byte[] block) {
        switch (this.mode) {
            case 18: {
                // PKCS#7 style: every pad byte holds the pad length
                byte pad = (byte) (block.length - offset);
                // Example: a 16-byte block with offset 13 gets bytes 13 to 15 set to 3, and 3 is
                // returned.
                for (; offset < block.length; offset++) {
                    block[offset] = pad;
                }
                return pad;
            }
            default: {
                // Pad with the inverse of the last data bit
                int count = block.length - offset;
                // With no data (offset 0) the block's own last byte decides. A last data byte of
                // 0x02 has low bit 0, so the padding is 0xFF, while a low bit of 1 gives 0x00. The
                // return is the number of bytes written.
                byte pad = (byte) ((offset > 0 ? (block[offset - 1] & 1) == 0 : (block[block.length - 1] & 1) == 0) ? 255 : 0);
                for (; offset < block.length; offset++) {
                    block[offset] = pad;
                }
                return count;
            }
        }
    }

    @Override
    public int padCount(byte[] block) throws InvalidCipherTextException {
        switch (this.mode) {
            case 18: {
                // The last byte gives the pad length; a count of 0 or one larger than the block is
                // rejected. For example, a 16-byte block ending 03 03 03 returns 3, but if byte 14
                // were 02 the loop would flag it.
                int count = block[block.length - 1] & 0xff;
                byte pad = (byte) count;
                // Checked over the whole block without early exit
                int failed = (count > block.length ? 1 : 0) | (count == 0 ? 1 : 0);
                for (int i = 0; i < block.length; i++) {
                    // block.length - i <= count is true exactly for the last count positions, and
                    // each byte there must equal the pad value.
                    failed |= (block.length - i <= count ? 1 : 0) & (block[i] != pad ? 1 : 0);
                }
                if (failed != 0) {
                    throw new InvalidCipherTextException("pad block corrupted");
                }
                return count;
            }
            default: {
                // Counts the run of bytes equal to the last byte, scanning backwards; {0x41, 0xFF,
                // 0xFF} gives 2, a block made entirely of one value gives its full length, and no
                // input raises an error.
                byte pad = block[block.length - 1];
                int index;
                for (index = block.length - 1; index > 0 && block[index - 1] == pad; index--) {
                }
                return block.length - index;
            }
        }
    }

    @Override
    public void h() {
    }

    private final void seedRandomA(SecureRandom random) {
    }

    private final void seedRandomB(SecureRandom random) {
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // Answers at once with null, and call is never read.
        result.success(null);
    }

    @Override
    public void j(int index, Object value) {
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        // Arrays of up to 1024 frames are returned as the same array; longer ones become a new
        // array of exactly 1024. For example, 2000 frames keep indices 0 to 511 and 1488 to 1999.
        if (elements.length <= 1024) {
            return elements;
        } else {
            // Keep the first and last 512 frames
            StackTraceElement[] trimmed = new StackTraceElement[1024];
            System.arraycopy(elements, 0, trimmed, 0, 512);
            System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
            return trimmed;
        }
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public Object apply(Object value) {
        // Identity: the argument comes back unchanged, null included.
        return value;
    }
}
