/*
 * Drives an on-screen volume slider overlay, taking configuration over a method channel and
 * reporting volume events over an event channel. The constructor opens both channels, registers a
 * receiver for volume-change broadcasts, records the current music stream volume and queues a
 * VolumeOverlayTask on the UI thread. configureNativeVolume arguments are parsed into a
 * VolumeConfigTask that runs on the UI thread. Key presses go through stepVolume, which moves the
 * 0-100 volume field, redraws through updateOverlayLayout and showOverlay, and emits a map of
 * direction, target volume and cap flag. dispose unregisters the receiver, detaches both channels
 * and removes the overlay from its parent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmeren.roseone.MainActivity;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Native Android volume controller with its own on-screen slider
public final class NativeVolumeController implements MethodCallHandler, StreamHandler {
   public final Activity activity;
   public final MethodChannel volumeChannel;
   public final EventChannel eventChannel;
   public final AudioManager audioManager;
   /**
    * Bound to the main looper, so the tasks posted to it run on the UI thread.
    */
   public final Handler handler;
   public final VolumeChangeReceiver volumeReceiver;
   /**
    * Posted by showOverlay 1500 ms after each show and removed first, so every new show restarts
    * the delay; dispose removes it as well.
    */
   public final VolumeOverlayTask hideOverlayTask;
   public final VolumeOverlayTask updateTask;
   
   public EventSink eventSink;
   public LinearLayout overlayView;
   public TextView valueText;
   public View progressView;
   public View thumbView;
   
   /**
    * Gates the volume change in stepVolume, all of showOverlay, and whether handleVolumeKey
    * consumes a key.
    */
   public boolean enabled = false;
   /**
    * True only while setStreamVolume is inside its AudioManager call; the finally block resets it
    * even when that call throws.
    */
   public boolean settingVolume = false;
   public boolean keepVisible = false;
   public boolean forceApply = false;
   public boolean suppressOverlay = false;
   /**
    * Set by stepVolume when an up step starts at or above maxVolume, reported in the next event,
    * then cleared by stepVolume or sendDragVolume.
    */
   public boolean maxVolumeReached = false;
   public boolean confirmHost = false;
   /**
    * Slider position on a 0-100 scale; stepVolume keeps it between 0 and maxVolume.
    */
   public double volume = 50.0;
   public double maxVolume = 100.0;
   public double lastDragVolume = 0.0;
   public String displayMode = "device";
   public int lastStreamVolume = 0;
   public long lastKeyTime = 0L;
   public long lastInteractionTime = 0L;
   public long lastStepTime = 0L;
   public long lastDragTime = 0L;
   /**
    * Minimum wall-clock gap in milliseconds between two steps in stepVolume and between two drag
    * events in sendDragVolume.
    */
   public final long stepIntervalMs = 100L;

   public NativeVolumeController(MainActivity activity, BinaryMessenger messenger) {
      super();
      this.activity = activity;
      this.volumeChannel = new MethodChannel(messenger, "rose/volume");
      this.eventChannel = new EventChannel(messenger, "rose/volume_events");
      this.hideOverlayTask = new VolumeOverlayTask(this, 2);
      this.updateTask = new VolumeOverlayTask(this, 3);
      this.handler = new Handler(Looper.getMainLooper());
      this.audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
      // Seeds the baseline from STREAM_MUSIC; stepVolume refreshes it after each step that is not
      // throttled.
      this.lastStreamVolume = this.getStreamVolume();
      this.volumeReceiver = new VolumeChangeReceiver(this, 2);
      this.volumeChannel.setMethodCallHandler(this);
      this.eventChannel.setStreamHandler(this);
      IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
      // On API 33 and above, registration goes through ContextCompat.registerReceiver instead of calling
      // registerReceiver directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         ContextCompat.registerReceiver(activity, this.volumeReceiver, filter);
      } else {
         activity.registerReceiver(this.volumeReceiver, filter);
      }

      // Queued only after the channels and receiver are set up, so the kind-4 task runs with them
      // in place.
      activity.runOnUiThread(new VolumeOverlayTask(this, 4));
   }

   @Override
   public final void onMethodCall(MethodCall call, MethodResult result) {
      String method = call.method;
      if (method.equals("configureNativeVolume")) {
         Map args = call.arguments instanceof Map ? (Map)call.arguments : null;
         // A null or non-map argument is swapped for MapsKt.emptyMap(), so the lookups below still run.
         if (args == null) {
            args = MapsKt.emptyMap();
         }

         // Missing or wrongly typed entries fall back to volume 0.0, maximumVolume 100.0,
         // displayMode "device" and false for every boolean flag.
         Object volumeValue = args.get("volume");
         Number volumeNumber = volumeValue instanceof Number ? (Number)volumeValue : null;
         double volume = volumeNumber != null ? volumeNumber.doubleValue() : 0.0D;
         Object displayModeValue = args.get("displayMode");
         String displayMode = displayModeValue instanceof String ? (String)displayModeValue : "device";

         Object enabledValue = args.get("enabled");
         Boolean enabledFlag = enabledValue instanceof Boolean ? (Boolean)enabledValue : null;
         boolean enabled = enabledFlag != null ? enabledFlag.booleanValue() : false;
         Object maximumValue = args.get("maximumVolume");
         Number maximumNumber = maximumValue instanceof Number ? (Number)maximumValue : null;
         double maximumVolume = maximumNumber != null ? maximumNumber.doubleValue() : 100.0D;
         Object confirmHostValue = args.get("confirmHost");
         Boolean confirmHostFlag = confirmHostValue instanceof Boolean ? (Boolean)confirmHostValue : null;
         boolean confirmHost = confirmHostFlag != null ? confirmHostFlag.booleanValue() : false;
         Object revealValue = args.get("revealOverlay");
         Boolean revealFlag = revealValue instanceof Boolean ? (Boolean)revealValue : null;
         boolean revealOverlay = revealFlag != null ? revealFlag.booleanValue() : false;
         Object forceApplyValue = args.get("forceApplyVolume");
         Boolean forceApplyFlag = forceApplyValue instanceof Boolean ? (Boolean)forceApplyValue : null;
         boolean forceApplyVolume = forceApplyFlag != null ? forceApplyFlag.booleanValue() : false;
         Object suppressValue = args.get("suppressOverlay");
         Boolean suppressFlag = suppressValue instanceof Boolean ? (Boolean)suppressValue : null;
         boolean suppressOverlay = suppressFlag != null ? suppressFlag.booleanValue() : false;
         // The parsed values go to the task instead of being assigned here; result.success(null)
         // is sent without waiting for the task to run on the UI thread.
         VolumeConfigTask configTask = new VolumeConfigTask(this, maximumVolume, confirmHost, suppressOverlay, displayMode, forceApplyVolume, volume, enabled, revealOverlay);
         this.activity.runOnUiThread(configTask);
         result.success(null);
      } else if (method.equals("setNativeVolumeUIEnabled")) {
         result.success(null);
      } else {
         // Unknown method names go to result.notImplemented().
         result.notImplemented();
      }
   }

   /**
    * Places the overlay 90 dp wide at the end-top of its FrameLayout parent, clear of the
    * system-bar insets; it returns early when there is no overlay or the parent is not a
    * FrameLayout.
    */
   public final void positionOverlay() {
      View overlay = this.overlayView;
      if (overlay != null) {
         ViewParent parent = overlay.getParent();
         FrameLayout host;
         if (parent instanceof FrameLayout) {
            host = (FrameLayout)parent;
         } else {
            host = null;
         }

         if (host == null) {
            return;
         }

         // Measures at an exact 90 dp width with unbounded height to get the wrap-content height;
         // a result below 1 dp is raised to 1 dp.
         overlay.measure(View.MeasureSpec.makeMeasureSpec(dpToPx(90), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
         int height = overlay.getMeasuredHeight();
         int overlayHeight = height < dpToPx(1) ? dpToPx(1) : height;
         int hostHeight = host.getHeight();
         // A host that has not been laid out reports height 0, so the display height in pixels is
         // used instead.
         Integer fallbackHeight = hostHeight > 0 ? hostHeight : null;
         int availableHeight = fallbackHeight != null ? fallbackHeight : this.activity.getResources().getDisplayMetrics().heightPixels;
         WindowInsets rootInsets = host.getRootWindowInsets();
         Rect insets;
         // Without root insets (view not attached) all insets are zero; API 30 and above read
         // system-bar insets, while older versions read the system-window insets.
         if (rootInsets == null) {
            insets = new Rect();
         } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets systemBars = rootInsets.getInsets(WindowInsets.Type.systemBars());
            insets = new Rect(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
         } else {
            insets = new Rect(rootInsets.getSystemWindowInsetLeft(), rootInsets.getSystemWindowInsetTop(),
                    rootInsets.getSystemWindowInsetRight(), rootInsets.getSystemWindowInsetBottom());
         }

         int top = insets.top;
         int bottom = insets.bottom;
         int right = insets.right;
         // Aims the top at 40% of the available height minus 100 dp, then clamps it between the
         // top inset and the lowest top that keeps the overlay above the bottom inset. At density
         // 1 with height 2000, overlay 300, top inset 50 and bottom inset 100: desired 800 - 100 =
         // 700, maxTop 1600, margin 700. When maxTop falls below the top inset, the overlay is
         // pinned at the top inset.
         int desiredTop = (int)(availableHeight * 0.4F - dpToPx(100));
         int maxTop = availableHeight - overlayHeight - bottom;
         int topMargin = RangesKt.coerceIn(desiredTop, top, maxTop < top ? top : maxTop);
         ViewGroup.LayoutParams currentParams = overlay.getLayoutParams();
         FrameLayout.LayoutParams params;
         if (currentParams instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams)currentParams;
         } else {
            params = null;
         }

         if (params == null) {
            // These params are used when the overlay has no FrameLayout params yet.
            params = new FrameLayout.LayoutParams(dpToPx(90), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
         }

         int endMargin = right + dpToPx(20);
         // Skips setLayoutParams when nothing changed, which avoids a new layout request on every
         // show.
         if (params.width == dpToPx(90) && params.height == ViewGroup.LayoutParams.WRAP_CONTENT && params.gravity == (Gravity.END | Gravity.TOP) && params.getMarginEnd() == endMargin && params.topMargin == topMargin) {
            return;
         } else {
            params.width = dpToPx(90);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.END | Gravity.TOP;
            params.setMarginEnd(endMargin);
            params.topMargin = topMargin;
            overlay.setLayoutParams(params);
         }
      }
   }

   /**
    * Returns early when no overlay exists; valueText, progressView and thumbView are then used
    * without null checks, so they must exist whenever overlayView does.
    */
   public final void updateOverlayLayout() {
      if (this.overlayView == null) {
         return;
      }

      TextView valueView = this.valueText;
      String label;
      // ra280 maps 0-100 onto -60..0, so volume 50 shows rint(30) - 60 = -30; ra180 maps onto
      // 0..99 and shows anything above as 99, so 50 shows rint(49.5) = 50; any other mode shows
      // the volume rounded by Math.rint.
      if (Checks.areEqual(this.displayMode, "ra280")) {
         label = String.valueOf((int)Math.rint(this.volume / 100.0D * 60.0D) - 60);
      } else if (Checks.areEqual(this.displayMode, "ra180")) {
         int value = (int)Math.rint(this.volume / 100.0D * 99.0D);
         label = value > 99 ? "99" : String.valueOf(value);
      } else {
         label = String.valueOf((int)Math.rint(this.volume));
      }

      valueView.setText(label);
      int fullHeight = dpToPx(240);
      int thumbSize = dpToPx(28);
      // p clamps volume/100 to 0..1; with volume 25 the bar is 60 dp tall and the thumb's top
      // margin is (240 - 28) * 0.75 = 159 dp, converted to pixels.
      double p = RangesKt.coerceInZeroTo(this.volume / 100.0D, 1.0D);
      int filledHeight = (int)(fullHeight * p);
      // BOTTOM | CENTER_HORIZONTAL, so the bar fills upward from the bottom of the 240 dp track.
      FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(dpToPx(8), filledHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
      this.progressView.setLayoutParams(barParams);
      FrameLayout.LayoutParams thumbParams = new FrameLayout.LayoutParams(thumbSize, thumbSize, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
      thumbParams.topMargin = (int)((fullHeight - thumbSize) * (1.0D - p));
      this.thumbView.setLayoutParams(thumbParams);
   }

   /**
    * lastKeyTime is stamped on every call, but a call within stepIntervalMs of the last processed
    * step returns before anything else, so a held key gives at most one step per 100 ms.
    */
   public final void stepVolume(int keyCode) {
      this.lastKeyTime = SystemClock.uptimeMillis();
      long now = System.currentTimeMillis();
      if (now - this.lastStepTime < this.stepIntervalMs) {
         return;
      }

      // Any code other than KEYCODE_VOLUME_UP counts as down.
      String direction = keyCode == KeyEvent.KEYCODE_VOLUME_UP ? "up" : "down";
      int stepCount = 0;
      // When disabled or with no overlay, the volume stays put but an event with stepApplied false
      // and stepCount 0 is still sent.
      if (this.enabled && this.overlayView != null) {
         boolean up = keyCode == KeyEvent.KEYCODE_VOLUME_UP;
         this.lastInteractionTime = SystemClock.uptimeMillis();
         // ra280 spreads 60 steps over the 0-100 range
         double delta = Checks.areEqual(this.displayMode, "ra280") ? 1.6666666666666667 : 1.0;
         double current = this.volume;
         // The flag is tested against the value before the step, so only an up press made while
         // already at maxVolume sets it.
         if (up && current >= this.maxVolume) {
            this.maxVolumeReached = true;
         }

         // With maxVolume 80 and volume 79.5 in device mode, an up step gives 80.5, which is
         // clamped to 80; the flag is set only on the next up press.
         this.volume = RangesKt.coerceInZeroTo(current + (up ? delta : -delta), this.maxVolume);
         this.updateOverlayLayout();
         // Shown unless suppressed; with confirmHost set, only an overlay that is already visible
         // is shown again.
         if (!this.suppressOverlay && (!this.confirmHost || this.isOverlayVisible())) {
            this.showOverlay();
         }

         stepCount = 1;
      }

      EventSink sink = this.eventSink;
      if (sink != null) {
         Pair[] entries = new Pair[5];
         entries[0] = new Pair("direction", direction);
         entries[1] = new Pair("targetVolume", this.volume);
         entries[2] = new Pair("stepApplied", stepCount > 0);
         entries[3] = new Pair("stepCount", stepCount);
         entries[4] = new Pair("maxVolumeReached", this.maxVolumeReached);
         sink.success(MapsKt.mapOf(entries));
      }

      // The flag is cleared after each processed step whether or not a sink was listening; then
      // the step time and music stream volume are recorded.
      this.maxVolumeReached = false;
      this.lastStepTime = now;
      this.lastStreamVolume = this.getStreamVolume();
   }

   /**
    * Fades the overlay to transparent over 180 ms, then runs a kind-1 VolumeOverlayTask;
    * keepVisible blocks the fade. Cancelling the current animation first stops a running show or
    * fade from overriding this one.
    */
   public final void fadeOutOverlay() {
      if (this.overlayView != null) {
         if (this.keepVisible) {
            return;
         }

         LinearLayout view = this.overlayView;
         view.animate().cancel();
         view.animate().alpha(0.0F).setDuration(180L).withEndAction(new VolumeOverlayTask(this, 1)).start();
      }
   }

   public final boolean isOverlayVisible() {
      if (this.overlayView == null) {
         return false;
      } else if (this.overlayView.getVisibility() != View.VISIBLE) {
         return false;
      } else {
         // An overlay at alpha 0.05 or below counts as hidden, so partway through a fade it still
         // counts as visible.
         return this.overlayView.getAlpha() > 0.05F;
      }
   }

   public final int getStreamVolume() {
      return this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
   }

   /**
    * Flags 0 requests no system volume UI or sound; a SecurityException is dropped and the volume
    * is left as it was.
    */
   public final void setStreamVolume(int value) {
      this.settingVolume = true;

      try {
         this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
      } catch (final SecurityException ignored) {
      } finally {
         this.settingVolume = false;
      }

   }

   /**
    * Consumes volume up and down only while enabled, sending a phase "up" event when a sink is
    * listening; other keys, and any key while disabled, return false.
    */
   public final boolean handleVolumeKey(int keyCode) {
      switch (keyCode) {
         case KeyEvent.KEYCODE_VOLUME_UP:
         case KeyEvent.KEYCODE_VOLUME_DOWN:
            if (this.enabled) {
               EventSink sink = this.eventSink;
               if (sink != null) {
                  sink.success(Collections.singletonMap("phase", "up"));
               }

               return true;
            }

            return false;
         default:
            return false;
      }
   }

   /**
    * Acts only when enabled and an overlay exists. It refreshes the content, cancels any fade,
    * makes the overlay opaque and frontmost, repositions it, posts a kind-0 task to the overlay's
    * queue and restarts the 1500 ms hide timer.
    */
   public final void showOverlay() {
      if (this.enabled) {
         if (this.overlayView == null) {
            return;
         }

         this.updateOverlayLayout();
         LinearLayout overlay = this.overlayView;
         overlay.animate().cancel();
         overlay.setVisibility(View.VISIBLE);
         overlay.setAlpha(1.0F);
         overlay.bringToFront();
         this.positionOverlay();
         overlay.post(new VolumeOverlayTask(this, 0));
         this.handler.removeCallbacks(this.hideOverlayTask);
         this.handler.postDelayed(this.hideOverlayTask, 1500L);
      }
   }

   /**
    * Throttled like stepVolume unless force is true. The direction compares the volume with its
    * value at the last drag event, and an equal value counts as up. maxVolumeReached is reported
    * only when it was set and the volume is at or above maxVolume; it is cleared either way.
    * lastDragTime and lastDragVolume update even when no sink is listening.
    */
   public final void sendDragVolume(boolean force) {
      long now = System.currentTimeMillis();
      if (!force && now - this.lastDragTime < this.stepIntervalMs) {
         return;
      }

      this.lastDragTime = now;
      double current = this.volume;
      boolean reachedCap = current >= this.maxVolume;
      boolean emittedMaxReached = this.maxVolumeReached && reachedCap;
      this.maxVolumeReached = false;
      EventSink sink = this.eventSink;
      if (sink != null) {
         String direction;
         if (current >= this.lastDragVolume) {
            direction = "up";
         } else {
            direction = "down";
         }

         Pair[] entries = new Pair[5];
         entries[0] = new Pair("direction", direction);
         entries[1] = new Pair("targetVolume", current);
         entries[2] = new Pair("stepApplied", Boolean.TRUE);
         entries[3] = new Pair("source", "drag");
         entries[4] = new Pair("maxVolumeReached", emittedMaxReached);
         sink.success(MapsKt.mapOf(entries));
      }

      this.lastDragVolume = this.volume;
   }

   /**
    * Truncates toward zero: at density 2.75, 90 dp gives 247.5, which becomes 247 px.
    */
   public final int dpToPx(int value) {
      return (int)(value * this.activity.getResources().getDisplayMetrics().density);
   }

   /**
    * The radius is given in dp and converted to pixels before it is set.
    */
   public final GradientDrawable createBackground(int color, int radius) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(color);
      drawable.setCornerRadius(this.dpToPx(radius));
      return drawable;
   }

   /**
    * Only one sink is kept, and a new listen replaces the old one; while it is null, events from
    * stepVolume, sendDragVolume and handleVolumeKey are dropped.
    */
   @Override
   public final void onListen(EventSink sink) {
      this.eventSink = sink;
   }

   @Override
   public final void onCancel() {
      this.eventSink = null;
   }

   public final void dispose() {
      // Unregistering throws if the receiver is not registered; any Throwable is ignored so the
      // rest of the teardown still runs.
      try {
         this.activity.unregisterReceiver(this.volumeReceiver);
      } catch (final Throwable ignored) {
      }

      this.volumeChannel.setMethodCallHandler(null);
      this.eventChannel.setStreamHandler(null);
      // Pending tasks are removed so they cannot touch the overlay after it is taken out of its
      // parent.
      this.handler.removeCallbacks(this.hideOverlayTask);
      this.handler.removeCallbacks(this.updateTask);
      LinearLayout overlay = this.overlayView;
      if (overlay != null) {
         ViewParent viewParent = overlay.getParent();
         ViewGroup parent;
         if (viewParent instanceof ViewGroup) {
            parent = (ViewGroup)viewParent;
         } else {
            parent = null;
         }

         if (parent != null) {
            parent.removeView(this.overlayView);
         }
      }

      this.eventSink = null;
   }
}
