// Stand-in for protobuf-lite's MessageInfoFactory: whether it supports a message type, and its info.
package unnamed;

public interface qk1 {
    boolean b(Class type);

    xz1 a(Class type);
}
