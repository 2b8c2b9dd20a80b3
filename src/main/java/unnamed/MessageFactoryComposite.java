/*
 * Delegates to an ordered array of factories: the first one that reports support for a type is
 * asked for its MessageInfo, and a type that no factory supports fails through
 * throwUnsupportedOperation.
 */
package unnamed;

/** A {@link MessageInfoFactory} that is a composite of one or more other {@link MessageInfoFactory}s. */
public final class MessageFactoryComposite implements MessageInfoFactory {

    /**
     * Must be set before either method runs; array order sets priority when several factories
     * support the same type.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class type) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class type) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(type)) {
                return factory.messageInfoFor(type);
            }
        }
        OutlinedThrows.throwUnsupportedOperation("No factory is available for message type: " + type.getName());
        return null;
    }
}
