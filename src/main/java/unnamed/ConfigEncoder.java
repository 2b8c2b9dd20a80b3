/*
 * Holds a singleton value encoder whose static block builds four field descriptors, each tagged
 * with a ProtoTag numbered 1 to 4 and the default int encoding. Its encode never returns normally:
 * a null value raises NullPointerException and any other value raises ClassCastException.
 */
package unnamed;

public final class ConfigEncoder
implements ValueEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncoderContext context = (EncoderContext)target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(3, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(4, IntEncoding.DEFAULT)));
    }
}
