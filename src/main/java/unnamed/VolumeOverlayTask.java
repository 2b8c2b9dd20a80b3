/*
 * A Runnable that performs one action on a NativeVolumeController, chosen by mode. Mode 0 calls
 * positionOverlay, mode 1 shows or hides the overlay, mode 2 calls fadeOutOverlay, and mode 3
 * reapplies lastStreamVolume when the controller is enabled; any other value builds the overlay.
 * The build creates a vertical card holding a title, a value label and a touch-driven slider made
 * of track, progress and thumb views. It stores those views on the controller and attaches the
 * card to the activity's decor view. Mode 1 reads controller.overlayView and fails when it is
 * null, so a build must run before it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VolumeOverlayTask implements Runnable {
    public final NativeVolumeController controller;
    /**
     * Chooses the action in run; any value outside 0 to 3 builds the overlay.
     */
    public final int mode;

    public VolumeOverlayTask(NativeVolumeController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                controller.positionOverlay();
                return;
            case 1:
                // Alpha is reset to 1 before showing, so a partly faded overlay reappears fully
                // opaque. Without keepVisible, the overlay is set to GONE.
                if (controller.keepVisible) {
                    View visibleOverlay = controller.overlayView;
                    if (visibleOverlay == null) {
                        Checks.throwUninitialized("nativeVolumeOverlay");
                        // throwUninitialized is meant to throw, and throw null both ends the
                        // branch for the compiler and raises a NullPointerException if that call
                        // returns.
                        throw null;
                    }
                    visibleOverlay.setAlpha(1.0f);
                    // Every use reads controller.overlayView again and repeats the null check
                    // instead of reusing the earlier local.
                    View shownOverlay = controller.overlayView;
                    if (shownOverlay == null) {
                        Checks.throwUninitialized("nativeVolumeOverlay");
                        throw null;
                    }
                    shownOverlay.setVisibility(View.VISIBLE);
                    return;
                }
                View hiddenOverlay = controller.overlayView;
                if (hiddenOverlay == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                hiddenOverlay.setVisibility(View.GONE);
                return;
            case 2:
                controller.fadeOutOverlay();
                return;
            case 3:
                // When the controller is disabled, mode 3 does nothing.
                if (controller.enabled) {
                    // Applies the stored lastStreamVolume again rather than reading a new level.
                    controller.setStreamVolume(controller.lastStreamVolume);
                    return;
                }
                return;
            default:
                Activity activity = controller.activity;
                // The window's decor view must be a FrameLayout, or this cast throws
                // ClassCastException.
                FrameLayout decorLayout = (FrameLayout) activity.getWindow().getDecorView();
                LinearLayout overlayLayout = new LinearLayout(activity);
                overlayLayout.setOrientation(LinearLayout.VERTICAL);
                overlayLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                // setPadding takes left, top, right and bottom, so this is 15 dp at the sides, 14
                // at the top and 18 at the bottom, each turned into pixels by dpToPx.
                overlayLayout.setPadding(controller.dpToPx(15), controller.dpToPx(14), controller.dpToPx(15), controller.dpToPx(18));
                overlayLayout.setBackground(controller.createBackground(Color.WHITE, 8));
                overlayLayout.setElevation(controller.dpToPx(8));
                // The card starts GONE until mode 1 shows it; it is neither clickable nor
                // focusable, and only the slider frame below is made clickable.
                overlayLayout.setVisibility(View.GONE);
                overlayLayout.setClickable(false);
                overlayLayout.setFocusable(false);
                // With child and padding clipping off, children such as the raised thumb can draw
                // outside the card's bounds and into its padding.
                overlayLayout.setClipChildren(false);
                overlayLayout.setClipToPadding(false);
                // The card is stored before any children are added, and the later steps read it
                // back from the controller.
                controller.overlayView = overlayLayout;
                TextView titleText = new TextView(activity);
                titleText.setText("volume");
                titleText.setTextSize(13.0f);
                titleText.setTextColor(Color.BLACK);
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setGravity(Gravity.CENTER);
                titleText.setIncludeFontPadding(false);
                TextView valueTextView = new TextView(activity);
                valueTextView.setTextSize(14.0f);
                valueTextView.setTextColor(Color.rgb(102, 102, 102));
                valueTextView.setGravity(Gravity.CENTER);
                valueTextView.setIncludeFontPadding(false);
                controller.valueText = valueTextView;
                FrameLayout sliderLayout = new FrameLayout(activity);
                // The slider frame is 60 by 240 dp with an 8 dp gap above it.
                LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(controller.dpToPx(60), controller.dpToPx(240));
                sliderParams.topMargin = controller.dpToPx(8);
                sliderLayout.setLayoutParams(sliderParams);
                sliderLayout.setClickable(true);
                sliderLayout.setClipChildren(false);
                sliderLayout.setClipToPadding(false);
                // Touches anywhere on the slider frame go to a VolumeTouchListener bound to the
                // controller.
                sliderLayout.setOnTouchListener(new VolumeTouchListener(controller));
                View trackView = new View(activity);
                // The track is black with alpha 26 of 255, about 10 percent opacity.
                trackView.setBackground(controller.createBackground(Color.argb(26, 0, 0, 0), 4));
                View progress = new View(activity);
                // Progress and thumb use the same colour; the thumb passes 14 instead of 4 to
                // createBackground and is raised 4 dp.
                progress.setBackground(controller.createBackground(Color.rgb(177, 134, 88), 4));
                controller.progressView = progress;
                View thumb = new View(activity);
                thumb.setBackground(controller.createBackground(Color.rgb(177, 134, 88), 14));
                thumb.setElevation(controller.dpToPx(4));
                controller.thumbView = thumb;
                // The track is added first so it draws beneath progress and thumb. It is 8 dp
                // wide, full height and centred.
                sliderLayout.addView(trackView, new FrameLayout.LayoutParams(controller.dpToPx(8), FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                View progressChild = controller.progressView;
                if (progressChild == null) {
                    Checks.throwUninitialized("nativeVolumeProgress");
                    throw null;
                }
                // Added without layout params, so progress and thumb get FrameLayout's defaults,
                // which match the parent both ways; this task does not size them further.
                sliderLayout.addView(progressChild);
                View thumbChild = controller.thumbView;
                if (thumbChild == null) {
                    Checks.throwUninitialized("nativeVolumeThumb");
                    throw null;
                }
                sliderLayout.addView(thumbChild);
                LinearLayout overlayForTitle = controller.overlayView;
                if (overlayForTitle == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                // Children stack vertically in the order they are added: a 24 dp title, a 20 dp
                // value label, then the slider.
                overlayForTitle.addView(titleText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, controller.dpToPx(24)));
                LinearLayout overlayForValue = controller.overlayView;
                if (overlayForValue == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                TextView valueChild = controller.valueText;
                if (valueChild == null) {
                    Checks.throwUninitialized("nativeVolumeValue");
                    throw null;
                }
                overlayForValue.addView(valueChild, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, controller.dpToPx(20)));
                LinearLayout overlayForSlider = controller.overlayView;
                if (overlayForSlider == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                overlayForSlider.addView(sliderLayout);
                // On the decor view only padding clipping is turned off, and its child clipping is
                // left as it was.
                decorLayout.setClipToPadding(false);
                LinearLayout overlayToAttach = controller.overlayView;
                if (overlayToAttach == null) {
                    Checks.throwUninitialized("nativeVolumeOverlay");
                    throw null;
                }
                // 90 dp wide, wrap-content height, at the top end, inset 20 dp from the end edge.
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(controller.dpToPx(90), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
                overlayParams.setMarginEnd(controller.dpToPx(20));
                decorLayout.addView(overlayToAttach, overlayParams);
                // Later layout changes of the decor view are passed to an OverlayLayoutListener
                // for the controller.
                decorLayout.addOnLayoutChangeListener(new OverlayLayoutListener(controller));
                // Positions the card and updates its layout once, right after it is attached.
                controller.positionOverlay();
                controller.updateOverlayLayout();
                return;
        }
    }
}
