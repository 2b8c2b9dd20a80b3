package unnamed;

import org.bouncycastle.util.Arrays;

public final class NamedByteBlob extends NamedValue {

    public final byte[] bytes;

    /**
     * Passes the name up and stores a copy of the bytes (Arrays.clone).
     */
    public NamedByteBlob(String str, byte[] value) {
        super(str);
        this.bytes = Arrays.clone(value);
    }
}
