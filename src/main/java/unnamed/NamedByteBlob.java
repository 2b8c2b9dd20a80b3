package unnamed;

public final class NamedByteBlob extends NamedValue {

    public final byte[] bytes;

    /**
     * Passes the name up and stores a copy of the bytes (BcArrays.clone).
     */
    public NamedByteBlob(String str, byte[] value) {
        super(str);
        this.bytes = BcArrays.clone(value);
    }
}
