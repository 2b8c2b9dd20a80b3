package unnamed;

public final class NamedByteBlob extends NamedValue {

    public final byte[] bytes;

    /**
     * Passes the name up and stores the bytes as xe3.a returns them.
     */
    public NamedByteBlob(String str, byte[] value) {
        super(str);
        this.bytes = xe3.a(value);
    }
}
