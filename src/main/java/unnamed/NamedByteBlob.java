package unnamed;

import org.bouncycastle.util.Arrays;

public final class NamedByteBlob extends NamedValue {

    public final byte[] bytes;

    /**
     * Passes the name up and stores a copy of the bytes (Arrays.clone).
     */
    public NamedByteBlob(String name, byte[] value) {
        super(name);
        this.bytes = Arrays.clone(value);
    }
}
