// Stand-in for CameraX's OpenGlRenderer: a initialized, c its GL thread, l the input format, m the texture; k(texture) reconfigures the program (nothing to rebuild here).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class mq1 {
    public final AtomicBoolean a = new AtomicBoolean();
    public Thread c;
    public lx0 l = lx0.DEFAULT;
    public int m;

    public void k(int texture) {
    }
}
