// Stand-in for CameraX's OpenGlRenderer: a initialized, c its GL thread, l the input format, m the texture; k(texture) reconfigures the program.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class mq1 {
    public final AtomicBoolean a = new AtomicBoolean();
    public Thread c;
    public lx0 l = lx0.DEFAULT;
    public int m;
    public lx0 programFormat = lx0.DEFAULT;

    public void k(int texture) {
        programFormat = l;
    }
}
