/*
 * Answers platform method calls for the main activity, with kind choosing which group of calls an
 * instance serves. Kind 0 answers isTablet, kind 1 sets up, stops or updates the media service,
 * and any other kind starts a login activity. Each handled call replies once through result, and
 * unknown method names get notImplemented. An update starts the media service in the foreground
 * when it is neither running nor already starting, and otherwise sends the update as a plain
 * service command.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.renmeren.roseone.AppleMusicLoginActivity;
import com.renmeren.roseone.MainActivity;
import com.renmeren.roseone.R;
import com.renmeren.roseone.RoseMediaService;

import java.util.List;

public final class RoseCommandHandler
implements MethodCallHandler {
    public final int kind;
    public final MainActivity activity;

    public RoseCommandHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        // The default branch is written before case 1, but Java still matches case 1 by value, so
        // only kinds other than 0 and 1 reach the login branch.
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                if (call.method.equals("isTablet")) {
                    Configuration configuration;
                    boolean isTablet;
                    // Tablet if the resources say so, or the screen is at least sw600dp or large.
                    if (!mainActivity.getResources().getBoolean(R.bool.isTablet)
                            && (configuration = mainActivity.getResources().getConfiguration()).smallestScreenWidthDp < 600
                            && (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        isTablet = false;
                    } else {
                        isTablet = true;
                    }
                    // Example: a phone whose resource flag is false, with smallestScreenWidthDp
                    // 411 and a normal screen layout, answers false. The same phone with
                    // smallestScreenWidthDp 600 answers true.
                    result.success(isTablet);
                    return;
                }
                result.notImplemented();
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                if (call.method.equals("login")) {
                    // Only one login may be pending, so a second call gets the IN_PROGRESS error
                    // while the first result is still stored.
                    if (mainActivity.pendingLoginResult != null) {
                        result.error("IN_PROGRESS", "Login already in progress", null);
                        return;
                    }
                    // The result is stored here and not answered, so the reply can be sent later
                    // when the login activity returns.
                    mainActivity.pendingLoginResult = result;
                    Intent intent = new Intent(mainActivity, AppleMusicLoginActivity.class);
                    // 1001 is the request code that the activity's result for this login comes
                    // back with.
                    mainActivity.startActivityForResult(intent, 1001);
                    return;
                }
                result.notImplemented();
                return;
            }
            case 1: {
                Context context = this.activity;
                switch (call.method) {
                    case "commandTarget": {
                        SslAndServiceHelper serviceHelper = RoseMediaService.serviceHelper;
                        Context applicationContext = context.getApplicationContext();
                        // A missing controlBase becomes an empty string. The token may stay null
                        // and is stored as is.
                        String controlBase = call.argument("controlBase");
                        String base = controlBase == null ? "" : controlBase;
                        String roseToken = call.argument("roseToken");
                        // Secure connections are set up on the application context before the new
                        // target is published in the static fields.
                        serviceHelper.initSsl(applicationContext.getApplicationContext());
                        // Whitespace is trimmed first and trailing slashes after that, so "
                        // host/api// " becomes "host/api".
                        RoseMediaService.controlBase = StringsKt.trimEnd(StringsKt.trim(base).toString(), '/');
                        RoseMediaService.roseToken = roseToken;
                        result.success(null);
                        return;
                    }
                    case "stop": {
                        SslAndServiceHelper serviceHelper = RoseMediaService.serviceHelper;
                        Context applicationContext = context.getApplicationContext();
                        serviceHelper.stopRoseService(applicationContext);
                        // Replies success once the helper's stop call has returned.
                        result.success(null);
                        return;
                    }
                    case "update": {
                        SslAndServiceHelper serviceHelper = RoseMediaService.serviceHelper;
                        Context applicationContext = context.getApplicationContext();
                        String title = call.argument("title");
                        // Missing arguments take defaults: title "Rose One", the other strings
                        // empty, both times 0, playing false and the four capability flags true.
                        String titleValue = title == null ? "Rose One" : title;
                        String artist = call.argument("artist");
                        String artistValue = artist == null ? "" : artist;
                        String album = call.argument("album");
                        String albumValue = album == null ? "" : album;
                        Number durationMs = call.argument("durationMs");
                        // The value is read as a Number, so either an Integer or a Long from the
                        // channel works. A duration of 5000 sent as an Integer gives 5000L.
                        long durationValue = durationMs != null ? durationMs.longValue() : 0L;
                        Number positionMs = call.argument("positionMs");
                        long positionValue = positionMs != null ? positionMs.longValue() : 0L;
                        Boolean playing = call.argument("playing");
                        boolean playingValue = playing != null ? playing.booleanValue() : false;
                        Boolean hasPlaybackToggle = call.argument("hasPlaybackToggle");
                        boolean hasPlaybackToggleValue = hasPlaybackToggle != null ? hasPlaybackToggle.booleanValue() : true;
                        Boolean hasSeek = call.argument("hasSeek");
                        boolean hasSeekValue = hasSeek != null ? hasSeek.booleanValue() : true;
                        Boolean hasNext = call.argument("hasNext");
                        boolean hasNextValue = hasNext != null ? hasNext.booleanValue() : true;
                        Boolean hasPrevious = call.argument("hasPrevious");
                        boolean hasPreviousValue = hasPrevious != null ? hasPrevious.booleanValue() : true;
                        String artUrl = call.argument("artUrl");
                        String artUrlValue = artUrl == null ? "" : artUrl;
                        // All values travel as extras on one intent aimed at RoseMediaService,
                        // with cmd set to "update" to mark the command.
                        Intent intent = new Intent(applicationContext, RoseMediaService.class);
                        intent.putExtra("cmd", "update");
                        intent.putExtra("title", titleValue);
                        intent.putExtra("artist", artistValue);
                        intent.putExtra("album", albumValue);
                        intent.putExtra("durationMs", durationValue);
                        intent.putExtra("positionMs", positionValue);
                        intent.putExtra("playing", playingValue);
                        intent.putExtra("hasPlaybackToggle", hasPlaybackToggleValue);
                        intent.putExtra("hasSeek", hasSeekValue);
                        intent.putExtra("hasNext", hasNextValue);
                        intent.putExtra("hasPrevious", hasPreviousValue);
                        intent.putExtra("artUrl", artUrlValue);
                        // Locks on serviceHelper so the check and set of foregroundActive
                        // cannot interleave between two updates on this path.
                        synchronized (serviceHelper) {
                            // The notification channel is created before any start, because a
                            // foreground service needs a channel for its notification.
                            serviceHelper.createNotificationChannel(applicationContext.getApplicationContext());
                            sendUpdate: {
                                // The service is started in the foreground only when it is neither
                                // running nor already marked foreground-active. Otherwise the
                                // update goes as a plain startService.
                                if (!RoseMediaService.serviceRunning && !RoseMediaService.foregroundActive) {
                                    // From Android 12 a foreground service may only be started while the app is visible.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        Object systemService = applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
                                        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager)systemService : null;
                                        if (manager == null) {
                                            Log.d("RoseMediaService", "skip FGS start \u2014 app not in foreground");
                                            // Each skip breaks out of sendUpdate, so no intent is
                                            // sent, but the call still replies success.
                                            break sendUpdate;
                                        }
                                        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                                        if (processes == null) {
                                            Log.d("RoseMediaService", "skip FGS start \u2014 app not in foreground");
                                            break sendUpdate;
                                        }
                                        ActivityManager.RunningAppProcessInfo current = null;
                                        for (ActivityManager.RunningAppProcessInfo info : processes) {
                                            // Picks this process's entry by pid. If nothing
                                            // matches, current stays null and the start is
                                            // skipped.
                                            if (info.pid == android.os.Process.myPid()) {
                                                current = info;
                                                break;
                                            }
                                        }
                                        // Importance above IMPORTANCE_VISIBLE means this process is
                                        // neither foreground nor visible. A process missing from
                                        // the list is treated the same way.
                                        if (current == null || current.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                                            Log.d("RoseMediaService", "skip FGS start \u2014 app not in foreground");
                                            break sendUpdate;
                                        }
                                    }
                                    // The flag is set before the start, so a following update
                                    // takes the plain path. The catch clears it so that the next
                                    // update tries a foreground start again.
                                    RoseMediaService.foregroundActive = true;
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            // From API 26 the foreground start goes through
                                            // Api26Impl, and older versions use startService.
                                            Api26Impl.startForegroundService(applicationContext, intent);
                                        } else {
                                            applicationContext.startService(intent);
                                        }
                                    }
                                    catch (Exception exception) {
                                        RoseMediaService.foregroundActive = false;
                                        // Only the exception message is logged, and the call still
                                        // replies success.
                                        Log.w("RoseMediaService", "startForegroundService blocked: " + exception.getMessage());
                                    }
                                } else {
                                    try {
                                        // The service is already running or starting, so the
                                        // update is sent as a plain command.
                                        applicationContext.startService(intent);
                                    }
                                    catch (Exception exception) {
                                        // A dropped update is ignored; the next one will be sent again.
                                    }
                                }
                            }
                        }
                        // Success is sent on every update path, whether the intent was sent,
                        // skipped or failed.
                        result.success(null);
                        return;
                    }
                }
                // Reached by any method name that kind 1 does not match.
                result.notImplemented();
                return;
            }
        }
    }
}
