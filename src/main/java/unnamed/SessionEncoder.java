package unnamed;

public final class SessionEncoder implements ValueEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // Builds descriptors for tags 1 to 5, all with the default int encoding.
        Class<ProtoTag> firstClass = ProtoTag.class;
        IntEncoding firstEncoding = IntEncoding.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.property(firstClass, new ProtoTagImpl(1, firstEncoding)));
        Class<ProtoTag> secondClass = ProtoTag.class;
        IntEncoding secondEncoding = IntEncoding.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.property(secondClass, new ProtoTagImpl(2, secondEncoding)));
        Class<ProtoTag> thirdClass = ProtoTag.class;
        IntEncoding thirdEncoding = IntEncoding.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.property(thirdClass, new ProtoTagImpl(3, thirdEncoding)));
        Class<ProtoTag> fourthClass = ProtoTag.class;
        IntEncoding fourthEncoding = IntEncoding.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.property(fourthClass, new ProtoTagImpl(4, fourthEncoding)));
        Class<ProtoTag> fifthClass = ProtoTag.class;
        IntEncoding fifthEncoding = IntEncoding.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.property(fifthClass, new ProtoTagImpl(5, fifthEncoding)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // This method never returns normally. A null value throws a NullPointerException, unless
        // target is not an EncoderContext, which throws ClassCastException first. Any non-null
        // value throws ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
