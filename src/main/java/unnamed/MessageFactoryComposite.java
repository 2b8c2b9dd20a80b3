package unnamed;

/** A {@link qk1} that is a composite of one or more other {@link qk1}s. */
public final class MessageFactoryComposite implements qk1 {

    /**
     * Must be set before use. Factories are consulted in array order.
     */
    public qk1[] factories;

    @Override
    public final boolean b(Class type) {
        for (qk1 factory : factories) {
            if (factory.b(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final xz1 a(Class type) {
        // The first factory that accepts the type builds it, so earlier entries take precedence.
        for (qk1 factory : factories) {
            if (factory.b(type)) {
                return factory.a(type);
            }
        }
        fp0.j("No factory is available for message type: " + type.getName());
        return null;
    }
}
