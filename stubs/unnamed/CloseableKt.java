// Stand-in for Kotlin's Closeable.use ending: close, keeping a close failure as suppressed.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableKt {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
