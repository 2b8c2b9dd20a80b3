/*
 * Drives RetryCallback, StatusParcelable and DispatchRunnable with hand-built fakes and checks
 * what each one produces. The retry test collects the telemetry messages posted to the client's
 * main-looper handler. It runs first with no configuration, then with root and per-connection
 * telemetry settings put into the Registry singleton, which the finally block clears again. The
 * parcel test writes one status and reads it back. The dispatch test covers both kinds of
 * DispatchRunnable: one hands a network response to its callback, the other finishes a service
 * start.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCallbacksTest {
    /**
     * Connection fake whose interface methods all return fixed values; the test only uses the
     * inherited clientVersion and configHolder fields, which it sets directly on the instance.
     */
    static final class Conn extends ManagedConnection {
        public void send(OutboundMessage m) { }
        public Set getSubscriptions() { return null; }
        public void setToken(String t) { }
        public boolean isActive() { return true; }
        public void reset() { }
        public void setListener(ConnectionListener l) { }
        public int getStatus() { return 0; }
        public ConnectionCandidate[] getCandidates() { return null; }
        public String getName() { return null; }
        public boolean isConnected() { return true; }
        public boolean isPaired() { return false; }
        public void subscribe(SubscriptionMessage m, Set s) { }
        public boolean isConnecting() { return false; }
    }

    /**
     * callServiceStopSelfResult succeeds only for start id 7, and completeWakefulIntent records
     * its intent, so the test can see whether the helper finished the wakeful work.
     */
    static final class Svc extends Service implements MeasurementServiceCallbacks {
        Intent completed;
        public IBinder onBind(Intent intent) { return null; }
        public boolean callServiceStopSelfResult(int startId) { return startId == 7; }
        public void completeWakefulIntent(Intent intent) { completed = intent; }
    }

    @Test
    public void retryCallbackPostsOutcomePerSettingsAndTelemetryConfiguration() {
        List<TelemetryMessage> posted = new ArrayList<>();
        Client client = new Client();
        // The handler callback keeps only what == 18 messages, so posted collects exactly what the
        // retry callbacks send; any other message returns false and falls through.
        client.handler = new Handler(Looper.getMainLooper(), m -> m.what == 18 && posted.add((TelemetryMessage) m.obj));
        client.reporting = true;
        ClientKey key = new ClientKey();
        ConnectionEntry entry = new ConnectionEntry();
        Conn conn = new Conn();
        entry.connection = conn;
        // Copied into the reported clientVersion, which is the 51 in the first assertion.
        conn.clientVersion = 51;
        client.connections.put(key, entry);
        ApiException failure = new ApiException();
        failure.status = new Status();
        failure.status.statusCode = 17;
        failure.status.connectionResult = new ConnectionResult();
        failure.status.connectionResult.errorCode = 8;
        TaskImpl task = new TaskImpl();
        // A failed task whose ApiException carries status 17 and connection-result error 8, both
        // of which the first report copies.
        task.setException(failure);
        new RetryCallback(client, 9, key, 0, 0).onComplete(task);
        // The telemetry is posted rather than handled inline, so the looper must be drained before
        // posted is read.
        shadowOf(Looper.getMainLooper()).idle();
        MethodInvocation r = posted.get(0).result;
        // With no telemetry configuration the timeout and time fields stay 0, elapsedMs is -1, and
        // the batch values fall back to 0, 5000 and 100.
        assertEquals(List.of(9, 17, 8, 0L, 0L, 51, -1),
                List.of(r.requestId, r.statusCode, r.connectionResultCode, r.timeout, r.currentTimeMillis, r.clientVersion, r.elapsedMs));
        assertTrue(r.callingModule == null && r.callingEntryPoint == null);
        assertEquals(List.of(0, 5000, 100), List.of(posted.get(0).version, posted.get(0).batchPeriodMillis, posted.get(0).maxBatchSize));

        try {
            RootTelemetryConfiguration settings = new RootTelemetryConfiguration();
            settings.version = 2;
            settings.enabled = settings.timingEnabled = true;
            settings.batchPeriodMillis = 1000;
            settings.maxBatchSize = 10;
            // Registry is process-wide, so the finally block resets its config to null to keep
            // later tests from seeing these settings.
            Registry.getInstance().config = settings;
            conn.configHolder = new ConfigHolder();
            ConnectionTelemetryConfiguration telemetry = conn.configHolder.telemetryConfiguration = new ConnectionTelemetryConfiguration();
            telemetry.enabled = true;
            // Request id 9 is on the excluded list, so the next id-9 callback posts nothing; only
            // the id-10 call adds a message, which is why posted ends at 2.
            telemetry.excludedIds = new int[] {9};
            telemetry.maxCount = 3;
            new RetryCallback(client, 9, key, 0, 0).onComplete(task);
            // Once the task is cancelled, the id-10 report carries status 100 and
            // connection-result code -1.
            task.setCanceled();
            new RetryCallback(client, 10, key, 0, 0).onComplete(task);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, posted.size());
            assertEquals(List.of(10, 100, -1), List.of(posted.get(1).result.requestId, posted.get(1).result.statusCode,
                    posted.get(1).result.connectionResultCode));
            // Version 2 and batch period 1000 come from the root settings, while the batch size 3
            // comes from the connection's maxCount instead of the root's 10.
            assertEquals(List.of(2, 1000, 3), List.of(posted.get(1).version, posted.get(1).batchPeriodMillis, posted.get(1).maxBatchSize));
        } finally {
            Registry.getInstance().config = null;
        }
    }

    @Test
    public void statusParcelableRoundTrips() {
        Parcel parcel = Parcel.obtain();
        new StatusParcelable(true, "ok", 2, 1, 1234).writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would read from past the written data.
        parcel.setDataPosition(0);
        StatusParcelable read = StatusParcelable.CREATOR.createFromParcel(parcel);
        // The int 1234 passed to the constructor comes back as a long timestamp.
        assertEquals(List.of(true, "ok", 2, 1, 1234L), List.of(read.enabled, read.name, read.mode, read.level, read.timestamp));
    }

    @Test
    public void dispatchRunnableHandsOverResponseOrCompletesLastStart() {
        Object[] got = new Object[3];
        Exception error = new Exception();
        byte[] body = {1};
        NetworkRequestTask request = new NetworkRequestTask();
        // The callback stores its three arguments, so the assertion checks that code, exception
        // and body pass through unchanged.
        request.callback = (NetworkResponseCallback) (code, e, b) -> { got[0] = code; got[1] = e; got[2] = b; };
        new DispatchRunnable(request, 200, error, body, null).run();
        assertArrayEquals(new Object[] {200, error, body}, got);

        Svc service = new Svc();
        Intent intent = new Intent("upload");
        MeasurementServiceHelper helper = new MeasurementServiceHelper();
        helper.service = service;
        // Start id 6 makes callServiceStopSelfResult return false, so the wakeful intent is left
        // uncompleted.
        new DispatchRunnable(helper, 6, new MeasurementLog(), intent).run();
        assertNull(service.completed);
        // Id 7 is the only id the fake accepts, so the helper now completes the intent.
        new DispatchRunnable(helper, 7, new MeasurementLog(), intent).run();
        assertSame(intent, service.completed);
    }
}
