// Stand-in for protobuf's MessageInfoFactory (also the app's MessageInfoSource): b supports a type, a its message info.
package unnamed;

public interface qk1 {
    boolean b(Class type);

    xz1 a(Class type);
}
