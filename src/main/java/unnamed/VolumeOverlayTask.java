package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The mode picks one controller action. Values outside 0 to 3 build and attach the overlay, which
 * modes 0 to 2 need first.
 */
public final class VolumeOverlayTask implements Runnable {
    public final NativeVolumeController overlay;
    public final int mode;

    public VolumeOverlayTask(NativeVolumeController nativeVolumeController, int i) {
        this.mode = i;
        this.overlay = nativeVolumeController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = mode;
        NativeVolumeController nativeVolumeController = this.overlay;
        switch (i) {
            case 0:
                nativeVolumeController.positionOverlay();
                return;
            case 1:
                // Alpha is reset to 1 before showing, so a partly faded overlay reappears fully
                // opaque. Without keepVisible, the overlay is set to GONE (8).
                if (nativeVolumeController.keepVisible) {
                    View visibleOverlay = nativeVolumeController.overlayView;
                    if (visibleOverlay == null) {
                        Checks.throwUninitialized("nativeVolumeOverlay");
                        // Reached only if the check returns, and then throws a
                        // NullPointerException.
                        throw null;
                    }
                    visibleOverlay.setAlpha(1.0f);
                    View shownOverlay = nativeVolumeController.overlayView;
                    if (shownOverlay == null) {
                        Checks.throwUninitialized("nativeVolumeOverlay");
                        throw null;
                    }
                    shownOverlay.setVisibility(0);
                    return;
                }
                View hiddenOverlay = nativeVolumeController.overlayView;
                if (hiddenOverlay == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                hiddenOverlay.setVisibility(8);
                return;
            case 2:
                nativeVolumeController.fadeOutOverlay();
                return;
            case 3:
                // Restores the last stream volume only when enabled; otherwise does nothing.
                if (nativeVolumeController.enabled) {
                    nativeVolumeController.setStreamVolume(nativeVolumeController.lastStreamVolume);
                    return;
                }
                return;
            default:
                Activity activity = nativeVolumeController.activity;
                View decorView = activity.getWindow().getDecorView();
                // Assumes the window's decor view is a FrameLayout; otherwise this throws
                // ClassCastException.
                FrameLayout decorLayout = (FrameLayout) decorView;
                LinearLayout overlayLayout = new LinearLayout(activity);
                // Vertical orientation (1), children centred horizontally (1).
                overlayLayout.setOrientation(1);
                overlayLayout.setGravity(1);
                overlayLayout.setPadding(nativeVolumeController.dpToPx(15), nativeVolumeController.dpToPx(14), nativeVolumeController.dpToPx(15), nativeVolumeController.dpToPx(18));
                overlayLayout.setBackground(nativeVolumeController.createBackground(-1, 8));
                overlayLayout.setElevation(nativeVolumeController.dpToPx(8));
                // The overlay starts GONE, neither clickable nor focusable. Clipping is off so the
                // shadow and thumb can draw past bounds and padding.
                overlayLayout.setVisibility(8);
                overlayLayout.setClickable(false);
                overlayLayout.setFocusable(false);
                overlayLayout.setClipChildren(false);
                overlayLayout.setClipToPadding(false);
                // Stored before children are built, since later steps read it back from the
                // controller.
                nativeVolumeController.overlayView = overlayLayout;
                TextView titleText = new TextView(activity);
                titleText.setText("volume");
                titleText.setTextSize(13.0f);
                // 0xFF000000, opaque black; gravity 17 is CENTER.
                titleText.setTextColor(-16777216);
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setGravity(17);
                titleText.setIncludeFontPadding(false);
                TextView valueTextView = new TextView(activity);
                valueTextView.setTextSize(14.0f);
                valueTextView.setTextColor(Color.rgb(102, 102, 102));
                valueTextView.setGravity(17);
                valueTextView.setIncludeFontPadding(false);
                nativeVolumeController.valueText = valueTextView;
                FrameLayout sliderLayout = new FrameLayout(activity);
                // The slider area is 60 by 240 dp, with an 8 dp gap below the value text.
                LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(nativeVolumeController.dpToPx(60), nativeVolumeController.dpToPx(240));
                sliderParams.topMargin = nativeVolumeController.dpToPx(8);
                sliderLayout.setLayoutParams(sliderParams);
                // Only the slider takes touches; its listener gets the controller.
                sliderLayout.setClickable(true);
                sliderLayout.setClipChildren(false);
                sliderLayout.setClipToPadding(false);
                sliderLayout.setOnTouchListener(new VolumeTouchListener(nativeVolumeController));
                View trackView = new View(activity);
                trackView.setBackground(nativeVolumeController.createBackground(Color.argb(26, 0, 0, 0), 4));
                View progress = new View(activity);
                progress.setBackground(nativeVolumeController.createBackground(Color.rgb(177, 134, 88), 4));
                nativeVolumeController.progressView = progress;
                View thumb = new View(activity);
                thumb.setBackground(nativeVolumeController.createBackground(Color.rgb(177, 134, 88), 14));
                thumb.setElevation(nativeVolumeController.dpToPx(4));
                nativeVolumeController.thumbView = thumb;
                // The track is added first so it draws beneath progress and thumb. It is 8 dp
                // wide, full height (-1) and centred (17).
                sliderLayout.addView(trackView, new FrameLayout.LayoutParams(nativeVolumeController.dpToPx(8), -1, 17));
                View progressChild = nativeVolumeController.progressView;
                if (progressChild == null) {
                    Checks.throwUninitialized("nativeVolumeProgress");
                    throw null;
                }
                sliderLayout.addView(progressChild);
                View thumbChild = nativeVolumeController.thumbView;
                if (thumbChild == null) {
                    Checks.throwUninitialized("nativeVolumeThumb");
                    throw null;
                }
                sliderLayout.addView(thumbChild);
                LinearLayout overlayForTitle = nativeVolumeController.overlayView;
                if (overlayForTitle == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                // Top to bottom: title at 24 dp, value at 20 dp, then the slider, each full width.
                overlayForTitle.addView(titleText, new LinearLayout.LayoutParams(-1, nativeVolumeController.dpToPx(24)));
                LinearLayout overlayForValue = nativeVolumeController.overlayView;
                if (overlayForValue == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                TextView valueChild = nativeVolumeController.valueText;
                if (valueChild == null) {
                    Checks.throwUninitialized("nativeVolumeValue");
                    throw null;
                }
                overlayForValue.addView(valueChild, new LinearLayout.LayoutParams(-1, nativeVolumeController.dpToPx(20)));
                LinearLayout overlayForSlider = nativeVolumeController.overlayView;
                if (overlayForSlider == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                overlayForSlider.addView(sliderLayout);
                decorLayout.setClipToPadding(false);
                LinearLayout overlayToAttach = nativeVolumeController.overlayView;
                if (overlayToAttach == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                // 90 dp wide, wrap-content height (-2), gravity 8388661 = TOP | END, inset 20 dp
                // from the end edge.
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(nativeVolumeController.dpToPx(90), -2, 8388661);
                overlayParams.setMarginEnd(nativeVolumeController.dpToPx(20));
                decorLayout.addView(overlayToAttach, overlayParams);
                decorLayout.addOnLayoutChangeListener(new OverlayLayoutListener(nativeVolumeController));
                // Positioned and laid out once right away, without waiting for a later decor
                // layout change.
                nativeVolumeController.positionOverlay();
                nativeVolumeController.updateOverlayLayout();
                return;
        }
    }
}
