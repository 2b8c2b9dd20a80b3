/*
 * Holds a singleton value encoder whose static block builds five field descriptors, tagged 1 to 5
 * with the default int encoding. Its encode never returns normally: a null value raises
 * NullPointerException and any other value raises ClassCastException.
 */
package unnamed;

public final class EventConfigEncoder
implements ValueEncoder {
    public static final EventConfigEncoder INSTANCE = new EventConfigEncoder();

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncoderContext context = (EncoderContext)target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Each descriptor carries its own tag number, so a new one needs a number none of the
        // others use.
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(3, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(4, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(5, IntEncoding.DEFAULT)));
    }
}
