package unnamed;

public final class ConfigEncoder
implements ValueEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    @Override
    public final void encode(Object object, Object object2) {
        // Every path throws. A null value gives NullPointerException from throw null, and any
        // other value gives ClassCastException.
        if (object == null) {
            EncoderContext writer = (EncoderContext)object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Builds four field descriptors, numbered 1 to 4, with DEFAULT encoding.
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(3, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(4, IntEncoding.DEFAULT)));
    }
}
