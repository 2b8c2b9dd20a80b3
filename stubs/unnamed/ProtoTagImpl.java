// Stand-in for Firebase encoders' Protobuf annotation value: a field's tag and int encoding.
package unnamed;

public final class ProtoTagImpl implements ProtoTag {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtoTagImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
