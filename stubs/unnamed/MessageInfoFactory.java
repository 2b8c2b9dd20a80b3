// Stand-in for protobuf's MessageInfoFactory (also the app's MessageInfoSource): isSupported(type) whether it handles a type,
// messageInfoFor(type) that type's message info.
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class type);

    MessageInfo messageInfoFor(Class type);
}
