/*
 * Reacts to any change it is told about by re-running the shared rotation policy on the activity
 * held in ActivityRegistry's weak reference.
 */
package unnamed;

import android.app.Activity;
import android.database.ContentObserver;
import android.os.Handler;

import java.lang.ref.WeakReference;

/** Re-applies the rotation policy to the registered activity when auto-rotate is switched. */
public final class AccelerometerObserver extends ContentObserver {
    public AccelerometerObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        WeakReference<Activity> ref = ActivityRegistry.activityRef;
        // A missing reference or an already collected activity makes the change a no-op.
        Activity activity = ref != null ? ref.get() : null;
        if (activity != null) {
            ActivityRegistry.refresh(activity);
        }
    }
}
