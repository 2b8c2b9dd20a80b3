// Stand-in for protobuf's built-in message info factories: SHARED (generated messages) and the empty one.
// The app bundles no generated protobuf message class, so neither supports a type; asked anyway, they refuse.
package unnamed;

public final class MultiFactory implements qk1 {
    public static final MultiFactory SHARED = new MultiFactory(0);

    public MultiFactory(int mode) {
    }

    @Override
    public boolean b(Class type) {
        return false;
    }

    @Override
    public xz1 a(Class type) {
        throw new IllegalStateException("This should never be called.");
    }
}
