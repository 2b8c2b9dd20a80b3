/*
 * Runs when a task completes and builds a telemetry record for requestId, which it posts to the
 * client's handler as message 18. It goes on only when the client allows reporting, the global
 * configuration is null or enabled, and the entry for clientKey holds a ManagedConnection. From
 * the task outcome it derives a status code and a connection-result code. It also works out
 * optional timing and batching limits, then packs all of these into a MethodInvocation inside a
 * TelemetryMessage. findTelemetryConfiguration is the per-connection filter applied along the way.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class RetryCallback implements TaskCompleteListener {
    /**
     * Timing is reported only when this is positive, and it is then copied into the record as the
     * timeout.
     */
    public final long timeoutMs;
    /**
     * Subtracted from SystemClock.elapsedRealtime() to give the elapsed milliseconds.
     */
    public final long startTimeMs;
    public final int requestId;
    public final ClientKey clientKey;
    public final Client client;

    public RetryCallback(Client client, int requestId, ClientKey clientKey, long timeoutMs, long startTimeMs) {
        this.client = client;
        this.requestId = requestId;
        this.clientKey = clientKey;
        this.timeoutMs = timeoutMs;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void onComplete(Task task) {
        if (client.shouldReport()) {
            // A null configuration still allows reporting; the fixed defaults in the else branch
            // below are then used.
            RootTelemetryConfiguration settings = (RootTelemetryConfiguration) Registry.getInstance().config;
            if (settings == null || settings.enabled) {
                ConnectionEntry connectionEntry = (ConnectionEntry) this.client.connections.get(this.clientKey);
                if (connectionEntry != null) {
                    Connection connection = connectionEntry.connection;
                    if (connection instanceof ManagedConnection) {
                        ManagedConnection managedConnection = (ManagedConnection) connection;
                        // Starts true only for a positive timeout; global settings can then only
                        // clear it with &=.
                        boolean timingEnabled = this.timeoutMs > 0;
                        int clientVersion = managedConnection.clientVersion;
                        // Stays 100 only when the task was canceled; success sets 0, and a failure
                        // sets the exception's status code or 101.
                        int statusCode = 100;
                        // Stays 0 only on success; every other outcome sets it, using -1 when no
                        // connection result is available.
                        int connectionResultCode = 0;
                        int version;
                        int batchPeriodMillis;
                        int maxBatchSize;
                        if (settings != null) {
                            timingEnabled &= settings.timingEnabled;
                            batchPeriodMillis = settings.batchPeriodMillis;
                            maxBatchSize = settings.maxBatchSize;
                            version = settings.version;
                            // A connection's telemetry configuration overrides batch size and timing only
                            // when a holder exists and the connection is not connecting. If the
                            // request id is filtered out or the call limit is reached, nothing is
                            // reported.
                            if (managedConnection.configHolder != null && !managedConnection.isConnecting()) {
                                ConnectionTelemetryConfiguration telemetryConfiguration = findTelemetryConfiguration(connectionEntry, managedConnection, this.requestId);
                                if (telemetryConfiguration == null) {
                                    return;
                                }
                                // The telemetry configuration's flag replaces the settings' timing flag
                                // rather than being combined with it.
                                timingEnabled = telemetryConfiguration.timingEnabled && this.timeoutMs > 0;
                                // The batch size becomes the per-connection maxCount, the same
                                // limit that gated this request in findTelemetryConfiguration.
                                maxBatchSize = telemetryConfiguration.maxCount;
                            }
                        } else {
                            // With no global settings the values are version 0, batch size 100 and
                            // batch period 5000, and timing depends only on the timeoutMs check.
                            version = 0;
                            maxBatchSize = 100;
                            batchPeriodMillis = 5000;
                        }
                        // -1 means elapsed time was not measured, and it stays -1 unless timing is
                        // enabled.
                        int elapsedMs = -1;
                        if (task.isSuccessful()) {
                            statusCode = 0;
                        } else if (!((TaskImpl) task).canceled) {
                            Exception e = task.getException();
                            if (e instanceof ApiException) {
                                Status status = ((ApiException) e).status;
                                statusCode = status.statusCode;
                                ConnectionResult connectionResult = status.connectionResult;
                                if (connectionResult != null) {
                                    connectionResultCode = connectionResult.errorCode;
                                } else {
                                    // An ApiException without a ConnectionResult still records -1.
                                    connectionResultCode = -1;
                                }
                            } else {
                                // Any exception that is not an ApiException gets the fixed status
                                // 101.
                                statusCode = 101;
                                connectionResultCode = -1;
                            }
                        } else {
                            connectionResultCode = -1;
                        }
                        long timeout;
                        long currentTimeMillis;
                        if (timingEnabled) {
                            timeout = this.timeoutMs;
                            currentTimeMillis = System.currentTimeMillis();
                            // Example: a start of 1000 and an elapsedRealtime of 4500 give 3500; a
                            // gap above Integer.MAX_VALUE ms (about 24.8 days) wraps when cast to
                            // int.
                            elapsedMs = (int) (SystemClock.elapsedRealtime() - this.startTimeMs);
                        } else {
                            // Without timing, both times are sent as 0 and elapsedMs stays -1.
                            timeout = 0L;
                            currentTimeMillis = 0L;
                        }
                        MethodInvocation methodInvocation = new MethodInvocation(this.requestId, statusCode, connectionResultCode, timeout, currentTimeMillis, null, null, clientVersion, elapsedMs);
                        TelemetryMessage telemetryMessage = new TelemetryMessage(methodInvocation, version, batchPeriodMillis, maxBatchSize);
                        Handler handler = this.client.handler;
                        // Message 18 is queued for the client's Handler, which handles it on its
                        // own looper thread and not inside this callback.
                        handler.sendMessage(handler.obtainMessage(18, telemetryMessage));
                    }
                }
            }
        }
    }

    // Returns the telemetry configuration only if the request id passes its allow or deny list
    // and the entry's call count is still below the configured limit.
    public static ConnectionTelemetryConfiguration findTelemetryConfiguration(ConnectionEntry connectionEntry, ManagedConnection managedConnection, int requestId) {
        ConfigHolder configHolder = managedConnection.configHolder;
        // A missing holder or a configuration that is null or disabled means null, so nothing is
        // reported.
        ConnectionTelemetryConfiguration telemetryConfiguration = configHolder == null ? null : configHolder.telemetryConfiguration;
        if (telemetryConfiguration != null && telemetryConfiguration.enabled) {
            int[] includedIds = telemetryConfiguration.includedIds;
            // If an include list exists, it alone decides, and the exclude list is not consulted.
            if (includedIds != null) {
                boolean included = false;
                // Example: with includedIds {3, 7}, request 7 passes on to the count check, while
                // request 5 returns null.
                for (int includedId : includedIds) {
                    if (includedId == requestId) {
                        included = true;
                        break;
                    }
                }
                if (!included) {
                    return null;
                }
            } else {
                // Without an include list, an id found in excludedIds is rejected, and a null
                // exclude list admits every id.
                int[] excludedIds = telemetryConfiguration.excludedIds;
                if (excludedIds != null) {
                    for (int excludedId : excludedIds) {
                        if (excludedId == requestId) {
                            return null;
                        }
                    }
                }
            }
            // Example: with maxCount 10, a callCount of 9 passes and 10 returns null, so a
            // maxCount of 0 rejects any non-negative count.
            if (connectionEntry.callCount < telemetryConfiguration.maxCount) {
                return telemetryConfiguration;
            }
        }
        return null;
    }
}
