package unnamed;

import android.app.UiModeManager;

public final class ContrastListener implements UiModeManager.ContrastChangeListener, UiModeListener {
    public final io.flutter.view.e view;

    public ContrastListener(io.flutter.view.e view) {
        this.view = view;
    }

    @Override // android.app.UiModeManager.ContrastChangeListener
    public final void onContrastChanged(float f) {
        this.view.l();
    }
}
