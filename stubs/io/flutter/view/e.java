// Stand-in for Flutter's AccessibilityBridge: keeps the accessibility feature flags and sends them to Dart.
package io.flutter.view;

import android.app.UiModeManager;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;

public final class e {
    public UiModeManager a;
    public BinaryMessenger b;
    /** The accessibility feature flags; bit 32 is high contrast. */
    public int c;

    /** Sets high contrast while the system contrast is above 0, then sends the flags on. */
    public void l() {
        if (a.getContrast() > 0) {
            c |= 32;
        } else {
            c &= ~32;
        }
        b.sendToDart("flutter/accessibility", new MethodCall("setAccessibilityFeatures", c));
    }
}
