package unnamed;

import android.app.UiModeManager;

// Imported: the DRM-scheme class io in this package hides the io package in qualified names.
import io.flutter.view.AccessibilityBridge;

public final class ContrastListener implements UiModeManager.ContrastChangeListener, UiModeListener {
    public final AccessibilityBridge accessibilityBridge;

    public ContrastListener(AccessibilityBridge accessibilityBridge) {
        this.accessibilityBridge = accessibilityBridge;
    }

    @Override // android.app.UiModeManager.ContrastChangeListener
    public final void onContrastChanged(float contrast) {
        this.accessibilityBridge.updateHighContrast();
    }
}
