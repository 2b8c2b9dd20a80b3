// Stand-in for BouncyCastle's ASN1OutputStream: R writes one byte, Z a DER length, G gives the DER sub-stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class qy0 {
    public final OutputStream a;

    public qy0(OutputStream out) {
        this.a = out;
    }

    public void R(int b) {
        try {
            a.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Short form below 128, else 0x80 | byte count, then the length big-endian.
    public void Z(int length) {
        if (length < 128) {
            R(length);
            return;
        }
        int size = fi2.a(length) - 1;
        R(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            R(length >> shift);
        }
    }

    public a60 G() {
        return new a60(a);
    }
}
