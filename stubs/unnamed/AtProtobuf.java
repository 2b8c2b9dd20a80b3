// Stand-in for Firebase encoders' AtProtobuf: builder() starts one, tag is the field number, build() makes the
// Protobuf annotation value with DEFAULT encoding.
package unnamed;

public final class AtProtobuf {
    public int tag;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public ProtoTagImpl build() {
        return new ProtoTagImpl(tag, IntEncoding.DEFAULT);
    }
}
