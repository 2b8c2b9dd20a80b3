// Stand-in for Firebase encoders' Protobuf annotation value: a field's tag and int encoding, equal by both.
package unnamed;

public final class ProtoTagImpl implements ProtoTag {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtoTagImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProtoTagImpl && tag == ((ProtoTagImpl) o).tag && intEncoding == ((ProtoTagImpl) o).intEncoding;
    }

    @Override
    public int hashCode() {
        return tag * 31 + intEncoding.hashCode();
    }
}
