// Stand-in for media3's InvalidResponseCodeException: n the HTTP response code.
package unnamed;

import java.io.IOException;

public final class y11 extends IOException {
    public final int n;

    public y11(int n) {
        this.n = n;
    }
}
