// Stand-in for BouncyCastle's ASN1OutputStream: write writes one byte, writeLength a DER length, getDERSubStream gives the DER sub-stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class ASN1OutputStream {
    public final OutputStream os;

    public ASN1OutputStream(OutputStream out) {
        this.os = out;
    }

    public void write(int b) {
        try {
            os.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Short form below 128, else 0x80 | byte count, then the length big-endian.
    public void writeLength(int length) {
        if (length < 128) {
            write(length);
            return;
        }
        int size = StreamUtil.calculateBodyLength(length) - 1;
        write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            write(length >> shift);
        }
    }

    public DEROutputStream getDERSubStream() {
        return new DEROutputStream(os);
    }
}
