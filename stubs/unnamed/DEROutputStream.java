// Stand-in for BouncyCastle's DEROutputStream.
package unnamed;

import java.io.OutputStream;

/**
 * getDERSubStream makes a new stream here, whereas BouncyCastle's DEROutputStream returns itself.
 */
public final class DEROutputStream extends ASN1OutputStream {
    public DEROutputStream(OutputStream out) {
        super(out);
    }
}
