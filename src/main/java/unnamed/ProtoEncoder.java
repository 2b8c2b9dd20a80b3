package unnamed;

public final class ProtoEncoder implements ValueEncoder {
  public static final ProtoEncoder INSTANCE = new ProtoEncoder();

  static {
    FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(1, IntEncoding.DEFAULT)));
    FieldDescriptors.build(FieldDescriptors.property(ProtoTag.class, new ProtoTagImpl(2, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object target) {
    // Every call throws: a null value gives NullPointerException, and anything else gives
    // ClassCastException.
    if (value == null) {
      EncoderContext context = (EncoderContext) target;
      throw null;
    }
    throw new ClassCastException();
  }
}
