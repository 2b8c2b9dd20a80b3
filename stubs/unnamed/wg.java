// Stand-in for CameraX's ImmutableImageInfo: tags, timestamp, rotation, sensor-to-buffer matrix, flash state.
package unnamed;

import android.graphics.Matrix;

public final class wg implements s31 {
    public final rl2 a;
    public final long b;
    public final int c;
    public final Matrix d;
    public final int e;

    public wg(rl2 a, long b, int c, Matrix d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
