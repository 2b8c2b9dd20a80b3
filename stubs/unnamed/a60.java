// Stand-in for BouncyCastle's DEROutputStream.
package unnamed;

import java.io.OutputStream;

public final class a60 extends qy0 {
    public a60(OutputStream out) {
        super(out);
    }
}
