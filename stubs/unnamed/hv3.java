// Stand-in for Kotlin's Closeable.use ending: close, keeping a close failure as suppressed.
package unnamed;

import java.io.Closeable;

public final class hv3 {
    public static void a(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
