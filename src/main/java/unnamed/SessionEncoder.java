/*
 * Singleton value encoder. Its static initializer builds field descriptors for ProtoTag numbers 1
 * to 5, each with IntEncoding.DEFAULT.
 */
package unnamed;

public final class SessionEncoder implements ValueEncoder {
    /**
     * Static initializers run in textual order, so this instance is created before the descriptor
     * block below.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(3, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(4, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
