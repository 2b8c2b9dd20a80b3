// Stand-in for Firebase encoders' AtProtobuf builder: e is the tag, d() builds it with DEFAULT encoding.
package unnamed;

public final class l9 {
    public int e;

    public static l9 e() {
        return new l9();
    }

    public ProtoTagImpl d() {
        return new ProtoTagImpl(e, IntEncoding.DEFAULT);
    }
}
