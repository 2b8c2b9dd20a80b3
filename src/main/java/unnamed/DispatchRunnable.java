/*
 * Carries one of two deferred callbacks as a Runnable, chosen by kind. The NetworkRequestTask
 * constructor sets kind 0, and run casts the task's callback to NetworkResponseCallback and passes
 * it the startId, error and response bytes. The MeasurementServiceHelper constructor sets kind 1,
 * and run asks the held service to stop itself for startId, logging and completing the wakeful
 * intent only when that succeeds. The target, payload and data fields are loosely typed and cast
 * back in run according to kind, so their contents must match the constructor that set kind.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int startId;
    public final Object payload;
    /**
     * Typed as Cloneable so it can hold either the byte[] response or the Intent, since both
     * arrays and Intent are Cloneable.
     */
    public final Cloneable data;

    public DispatchRunnable(NetworkRequestTask task, int startId, Exception error, byte[] response, Map extras) {
        this.kind = 0;
        this.target = task;
        this.startId = startId;
        this.payload = error;
        this.data = response;
    }

    public DispatchRunnable(MeasurementServiceHelper serviceHolder, int startId, MeasurementLog log, Intent intent) {
        this.kind = 1;
        this.target = serviceHolder;
        this.startId = startId;
        this.payload = log;
        this.data = intent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NetworkRequestTask task = (NetworkRequestTask) this.target;
                byte[] response = (byte[]) this.data;
                ((NetworkResponseCallback) task.callback).onResponse(this.startId, (Exception) this.payload, response);
                return;
            // Every kind other than 0 takes this branch, so only the two values the constructors
            // set are expected here.
            default:
                MeasurementServiceHelper serviceHolder = (MeasurementServiceHelper) this.target;
                MeasurementLog log = (MeasurementLog) this.payload;
                Intent intent = (Intent) this.data;
                // serviceHolder.service must be a Service that also implements
                // MeasurementServiceCallbacks, or these casts throw.
                Service service = (Service) serviceHolder.service;
                MeasurementServiceCallbacks callbacks = (MeasurementServiceCallbacks) service;
                // The logging and callbacks.completeWakefulIntent(intent) run only when
                // callServiceStopSelfResult returns true for this startId; otherwise run does nothing.
                if (callbacks.callServiceStopSelfResult(this.startId)) {
                    log.verbose.log(this.startId, "Local AppMeasurementService processed last upload request. StartId");
                    MeasurementLog serviceLog = MeasurementInstance.getInstance(service, null, null, null).log;
                    MeasurementInstance.checkCreated(serviceLog);
                    serviceLog.verbose.log("Completed wakeful intent.");
                    callbacks.completeWakefulIntent(intent);
                    return;
                }
                return;
        }
    }
}
