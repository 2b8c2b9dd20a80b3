package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    /**
     * kind is 0 from the first constructor and 1 from the second, and run dispatches on it.
     */
    public final int kind;
    public final Object target;
    public final int startId;
    public final Object payload;
    public final Cloneable data;

    public DispatchRunnable(xq3 task, int startId, Exception error, byte[] response, Map extras) {
        this.kind = 0;
        this.target = task;
        this.startId = startId;
        this.payload = error;
        this.data = response;
    }

    public DispatchRunnable(eu1 serviceHolder, int startId, kq3 log, Intent intent) {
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
                xq3 task = (xq3) this.target;
                byte[] response = (byte[]) this.data;
                ((c44) task.Y).a(this.startId, (Exception) this.payload, response);
                return;
            default:
                eu1 serviceHolder = (eu1) this.target;
                kq3 log = (kq3) this.payload;
                Intent intent = (Intent) this.data;
                // serviceHolder.e must be a Service that also implements v84, or these casts
                // throw.
                Service service = (Service) serviceHolder.e;
                v84 callbacks = (v84) service;
                // The logging and callbacks.a(intent) run only when zza returns true for this
                // startId; otherwise run does nothing.
                if (callbacks.zza(this.startId)) {
                    log.Z0.b(this.startId, "Local AppMeasurementService processed last upload request. StartId");
                    kq3 serviceLog = vu3.r(service, null, null, null).Y;
                    vu3.l(serviceLog);
                    serviceLog.Z0.a("Completed wakeful intent.");
                    callbacks.a(intent);
                    return;
                }
                return;
        }
    }
}
