// Stand-in for protobuf's built-in message info factories: SHARED (generated messages) and the empty one.
// The app bundles no generated protobuf message class, so neither supports a type; asked anyway, they refuse.
package unnamed;

public final class MultiFactory implements MessageInfoFactory {
    public static final MultiFactory SHARED = new MultiFactory(0);

    public MultiFactory(int mode) {
    }

    @Override
    public boolean isSupported(Class type) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class type) {
        throw new IllegalStateException("This should never be called.");
    }
}
