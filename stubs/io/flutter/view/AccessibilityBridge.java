// Stand-in for Flutter's AccessibilityBridge: keeps the accessibility feature flags and sends them to Dart.
package io.flutter.view;

import android.app.UiModeManager;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;

public final class AccessibilityBridge {
    public UiModeManager uiModeManager;
    public BinaryMessenger binaryMessenger;
    /** The accessibility feature flags; bit 32 is high contrast. */
    public int accessibilityFeatureFlags;

    /** Sets high contrast while the system contrast is above 0, then sends the flags on. */
    public void updateHighContrast() {
        if (uiModeManager.getContrast() > 0) {
            accessibilityFeatureFlags |= 32;
        } else {
            accessibilityFeatureFlags &= ~32;
        }
        binaryMessenger.sendToDart("flutter/accessibility", new MethodCall("setAccessibilityFeatures", accessibilityFeatureFlags));
    }
}
