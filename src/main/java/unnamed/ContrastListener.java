package unnamed;

import android.app.UiModeManager;

// Imported: the DRM-scheme class io in this package hides the io package in qualified names.
import io.flutter.view.e;

public final class ContrastListener implements UiModeManager.ContrastChangeListener, UiModeListener {
    public final e view;

    public ContrastListener(e view) {
        this.view = view;
    }

    @Override // android.app.UiModeManager.ContrastChangeListener
    public final void onContrastChanged(float f) {
        this.view.l();
    }
}
