/*
 * Hosts the Flutter engine. configureFlutterEngine opens channels for device commands, media, a
 * login flow, WebViews, volume keys, local network state and two ImageTranscoder handlers, and
 * onDestroy detaches each of them in turn. Volume key presses go to NativeVolumeController while
 * it is enabled, and all other keys go to the base class. A login result returns through
 * onActivityResult and answers the one stored MethodResult. WebView microphone requests parked in
 * PermissionHolder are granted or denied in onRequestPermissionsResult, and when the activity
 * finishes for good, exitApp stops the media service and ends the process.
 */
package com.renmeren.roseone;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.PermissionRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

import unnamed.AccelerometerObserver;
import unnamed.ImageTranscoder;
import unnamed.Checks;
import unnamed.PermissionHolder;
import unnamed.ThrowHelper;
import unnamed.NativeVolumeController;
import unnamed.BaseRoseActivity;
import unnamed.DefaultNetworkCallback;
import unnamed.DispatchingAdapter;
import unnamed.MethodResult;
import unnamed.ActivityRegistry;
import unnamed.IntProgressionBase;
import unnamed.IntRangeIterator;
import unnamed.IntRange;
import unnamed.LocalIpHandler;
import unnamed.MediaDispatcher;
import unnamed.RoseCommandHandler;
import unnamed.BinaryMessenger;
import unnamed.FlutterEngine;
import unnamed.EventChannel;
import unnamed.MethodChannel;
import unnamed.PendingTask;

public final class MainActivity extends BaseRoseActivity {
    public final String mediaChannelName = "rose/media";
    public final String webViewChannelName = "rose/webview";
    public final String appleMusicLoginChannelName = "rose/apple_music_login";
    /**
     * onActivityResult takes and clears this for request code 1001, so a second result finds null;
     * onDestroy drops it without answering.
     */
    public MethodResult pendingLoginResult;
    public ImageTranscoder smbHandler;
    public ImageTranscoder transcodeHandler;
    public MethodChannel webViewChannel;
    public LocalIpHandler localIpHandler;
    public MethodChannel appleMusicLoginChannel;
    public MethodChannel mediaChannel;
    public NativeVolumeController volumeController;
    /**
     * Volatile so the flag written by exitApp is seen on any thread; once true, exitApp skips its
     * cleanup and goes straight to killing the process.
     */
    public volatile boolean exiting = false;
    
    @Override
    public final void onNewIntent(Intent intent) {
        // Stores the new intent so later getIntent calls return it instead of the launch intent.
        this.setIntent(intent);
        super.onNewIntent(intent);
    }
    
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback runs only for changes the activity handles itself, so the activity is not
        // recreated and the registry is refreshed here instead.
        ActivityRegistry.refresh(this);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityRegistry.refresh(this);
        super.onCreate(savedInstanceState);
        // An observer left by an instance not yet destroyed means registration already happened;
        // returning avoids a second observer and leaves activityRef unchanged.
        if (ActivityRegistry.observer != null) {
            return;
        }
        
        // Held weakly so the static registry does not keep a destroyed activity alive.
        ActivityRegistry.activityRef = new WeakReference<>(this);
        Handler handler = new Handler(Looper.getMainLooper());
        ActivityRegistry.observer = new AccelerometerObserver(handler);
        
        // Watches the system auto-rotate setting, with true also reporting changes to URIs below
        // it; onDestroy unregisters this same observer.
        this.getContentResolver().registerContentObserver(
            Settings.System.getUriFor("accelerometer_rotation"), 
            true, 
            ActivityRegistry.observer
        );
    }
    
    /**
     * The app's start: creates the channel handlers on the engine's messenger. onDestroy releases
     * each of them.
     */
    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        BinaryMessenger messenger = engine.messenger;
        this.volumeController = new NativeVolumeController(this, messenger);
        this.localIpHandler = new LocalIpHandler(this, messenger);
        // The SMB channel: shutdownNow in onDestroy interrupts its blocking network reads.
        this.smbHandler = new ImageTranscoder(messenger, 1);
        this.transcodeHandler = new ImageTranscoder(messenger, 0);
        // The integer picks the role a RoseCommandHandler plays: the same class serves the device,
        // media and login channels with kinds 0, 1 and 2.
        new MethodChannel(messenger, "rose/device").setMethodCallHandler(new RoseCommandHandler(this, 0));
        this.mediaChannel = new MethodChannel(messenger, mediaChannelName);
        this.mediaChannel.setMethodCallHandler(new RoseCommandHandler(this, 1));
        this.appleMusicLoginChannel = new MethodChannel(messenger, appleMusicLoginChannelName);
        this.appleMusicLoginChannel.setMethodCallHandler(new RoseCommandHandler(this, 2));
        // Media actions from RoseMediaService's notification reach Dart through this dispatcher on
        // the media channel; onDestroy sets it back to null so the service stops forwarding them.
        RoseMediaService.mediaSessionCallback = new MediaDispatcher(this.mediaChannel);
        // The WebView channel; its onMethodCall ignores the kind, so any kind no other role switches on will do.
        this.webViewChannel = new MethodChannel(messenger, webViewChannelName);
        this.webViewChannel.setMethodCallHandler(new DispatchingAdapter(1, this, engine));
    }

    @Override
    public final void onDestroy() {
        // Read before teardown: true only when the activity is finishing and is not being
        // recreated for a configuration change, for example when the user backs out of the last
        // screen.
        boolean shouldExit = this.isFinishing() && !this.isChangingConfigurations();
        
        // All teardown sits in one try block, so an exception in any step skips the steps after
        // it, while the exit decision below still runs.
        try {
            AccelerometerObserver observer = ActivityRegistry.observer;
            if (observer != null) {
                this.getContentResolver().unregisterContentObserver(observer);
            }
            // Cleared whether or not an observer existed, so the next onCreate registers afresh.
            ActivityRegistry.observer = null;
            ActivityRegistry.activityRef = null;
            
            NativeVolumeController volume = this.volumeController;
            if (volume != null) {
                volume.dispose();
            }
            this.volumeController = null;
            
            LocalIpHandler network = this.localIpHandler;
            if (network != null) {
                ((Handler)network.handler).removeCallbacks((PendingTask)network.refreshRunnable);
                
                DefaultNetworkCallback callback = (DefaultNetworkCallback)network.networkCallback;
                if (callback != null) {
                    // The field is cleared before unregistering, so the handler no longer refers
                    // to the callback; an exception from unregistering, such as for a callback
                    // that is not registered, is ignored.
                    network.networkCallback = null;
                    try {
                        ConnectivityManager cm = network.getConnectivityManager();
                        if (cm != null) {
                            cm.unregisterNetworkCallback(callback);
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
                // Dropping the sink stops events to Dart; the multicast lock is then released and
                // both network channels lose their handlers.
                network.eventSink = null;
                network.releaseMulticastLock();
                
                ((EventChannel)network.networkPathChannel).setStreamHandler(null);
                ((MethodChannel)network.localNetworkChannel).setMethodCallHandler(null);
            }
            localIpHandler = null;
            
            ImageTranscoder smb = smbHandler;
            if (smb != null) {
                smb.channel.setMethodCallHandler(null);
                smb.executor.shutdownNow();
            }
            this.smbHandler = null;
            
            ImageTranscoder transcode = transcodeHandler;
            if (transcode != null) {
                transcode.channel.setMethodCallHandler(null);
                // shutdown, unlike shutdownNow, lets already submitted transcoding tasks finish
                // but accepts no new ones.
                transcode.executor.shutdown();
            }
            this.transcodeHandler = null;
            
            RoseMediaService.mediaSessionCallback = null;
            
            if (appleMusicLoginChannel != null) {
                appleMusicLoginChannel.setMethodCallHandler(null);
            }
            appleMusicLoginChannel = null;
            
            if (mediaChannel != null) {
                mediaChannel.setMethodCallHandler(null);
            }
            mediaChannel = null;
            
            if (webViewChannel != null) {
                webViewChannel.setMethodCallHandler(null);
            }
            webViewChannel = null;
            
            pendingLoginResult = null;
        } catch (Exception e) {
            // ignore
        }
        
        // exitApp does not return, so super.onDestroy is skipped on this path.
        if (shouldExit || this.exiting) {
            this.exitApp();
            return;
        }
        super.onDestroy();
    }
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NativeVolumeController controller = volumeController;
        if (controller != null) {
            // Volume keys are consumed only while the controller is enabled; otherwise the base
            // class and system handle them.
            if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && controller.enabled) {
                controller.stepVolume(keyCode);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        NativeVolumeController controller = volumeController;
        // handleVolumeKey decides whether the key-up is consumed; false lets the base class see
        // it.
        if (controller != null && controller.handleVolumeKey(keyCode)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Hardware volume keys adjust the music stream while this activity is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        NativeVolumeController controller = this.volumeController;
        if (controller != null) {
            // Any queued update is removed first, so a resume never leaves two pending.
            controller.handler.removeCallbacks(controller.updateTask);
            
            // When disabled, the current system volume is stored so a later resume while enabled
            // can restore it; when enabled, the stored volume is restored and updateTask is
            // scheduled 250 ms later.
            if (!controller.enabled) {
                controller.lastStreamVolume = controller.getStreamVolume();
                return;
            }
            controller.setStreamVolume(controller.lastStreamVolume);
            controller.handler.postDelayed(controller.updateTask, 250);
        }
    }
    
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        
        // Volume keys are caught here before any view sees them, using the same rules as onKeyDown
        // and onKeyUp: a key-down steps the volume when the controller is enabled, and every other
        // action goes to handleVolumeKey.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            NativeVolumeController controller = this.volumeController;
            
            if (action == KeyEvent.ACTION_DOWN) {
                if (controller != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && controller.enabled) {
                    controller.stepVolume(keyCode);
                    return true;
                }
            } else {
                if (controller != null && controller.handleVolumeKey(keyCode)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int PERM_CODE = 5394259;
        
        // Results for any other request code go to the base class.
        if (requestCode != PERM_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        
        PermissionRequest request = PermissionHolder.pendingRequest;
        ArrayList resources = PermissionHolder.pendingResources;
        
        // The pending request is taken and cleared before use, so a repeated callback finds null
        // and returns without answering twice.
        PermissionHolder.pendingRequest = null;
        PermissionHolder.pendingResources = null;
        
        if (request == null) return;
        
        // A null list is replaced so the loop below can still add to it.
        if (resources == null) resources = new ArrayList();
        
        int n = permissions.length;
        // Walks indices 0 to n - 1 by hand: each turn reads nextValue, then either advances it by
        // step or, on reaching last, clears hasMore. For two permissions i is 0 and then 1, and
        // the loop stops after 1.
        IntProgressionBase indices = new IntRange(0, n - 1, 1);
        boolean empty = indices instanceof Collection && ((Collection)indices).isEmpty();
        if (!empty) {
            IntRangeIterator iterator = (IntRangeIterator) indices.iterator();
            while (iterator.hasMore) {
                // advance the range iterator by hand
                int i = iterator.nextValue;
                if (i == iterator.last) {
                    if (!iterator.hasMore) {
                        ThrowHelper.fail();
                        return;
                    }
                    iterator.hasMore = false;
                } else {
                    iterator.nextValue = iterator.step + i;
                }
                // Only a granted RECORD_AUDIO adds the WebView AUDIO_CAPTURE resource, and at most
                // once; other permissions add nothing.
                if (Checks.areEqual(permissions[i], "android.permission.RECORD_AUDIO") && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    String audioCapture = "android.webkit.resource.AUDIO_CAPTURE";
                    if (!resources.contains(audioCapture)) {
                        resources.add(audioCapture);
                    }
                }
            }
        }
        
        try {
            // With nothing to grant the WebView request is denied; any throwable from grant or
            // deny is ignored.
            if (resources.isEmpty()) {
                request.deny();
            } else {
                request.grant((String[]) resources.toArray(new String[0]));
            }
        } catch (Throwable throwable) {
            // ignore
        }
    }

    public final void exitApp() {
        // The first call sets exiting and stops the media service and the task; later calls go
        // straight to killing the process.
        if (!this.exiting) {
            this.exiting = true;
            try {
                RoseMediaService.serviceHelper.stopRoseService(this.getApplicationContext());
            } catch (Exception e) {
                // ignore
            }
            try {
                this.finishAndRemoveTask();
            } catch (Exception e) {
                // ignore
            }
        }
        // Ends this process; the throw after System.exit is reached only if that call returns.
        Process.killProcess(Process.myPid());
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        String RESULT_ERROR_CODE = "SUBSCRIPTION_REQUIRED";
        String RESULT_ERROR_DETAILS = "subscriptionRequired";
        
        // Other request codes return early and leave the stored login result in place.
        if (requestCode != 1001) return;
        
        MethodResult pendingResult = pendingLoginResult;
        pendingLoginResult = null;
        if (pendingResult == null) return;
        
        // RESULT_OK with a non-empty token extra answers with the token. OK without a token, any
        // other result code, or a cancel without the subscriptionRequired flag answers null. A
        // cancel with that flag true answers error SUBSCRIPTION_REQUIRED.
        if (resultCode == RESULT_OK) {
            String token = data != null ? data.getStringExtra("token") : null;
            if (token != null && token.length() != 0) {
                pendingResult.success(token);
            } else {
                pendingResult.success(null);
            }
        } else if (resultCode == RESULT_CANCELED) {
            boolean cancelledWithSubReq = data != null && 
                data.getBooleanExtra(RESULT_ERROR_DETAILS, false);
            if (cancelledWithSubReq) {
                pendingResult.error(RESULT_ERROR_CODE, "Apple Music subscription required", null);
            } else {
                pendingResult.success(null);
            }
        } else {
            pendingResult.success(null);
        }
    }
}
