// Stand-in for CameraX's GLUtils checks.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GLUtils {
    public static void checkGlThreadOrThrow(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }

    public static void checkInitializedOrThrow(AtomicBoolean initialized, boolean shouldBeInitialized) {
        if (initialized.get() != shouldBeInitialized) {
            throw new IllegalStateException(shouldBeInitialized ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }
}
