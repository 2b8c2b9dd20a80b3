package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;

import com.renmeren.roseone.R;

import java.lang.ref.WeakReference;

/**
 * The process-wide rotation policy: a phone stays portrait, a tablet follows the system
 * auto-rotate setting. The observer and activity reference are shared by every MainActivity.
 */
public final class ActivityRegistry {
    public static AccelerometerObserver observer;
    public static WeakReference<Activity> activityRef;

    public static void refresh(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet)
                || configuration.smallestScreenWidthDp >= 600
                || (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        if (!isTablet) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        // A missing setting counts as auto-rotate off.
        boolean autoRotate = Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0) == 1;
        activity.setRequestedOrientation(autoRotate
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
                : ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }
}
