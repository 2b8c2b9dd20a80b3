package unnamed;

public final class ProtoEncoder implements vp1 {
  public static final ProtoEncoder INSTANCE = new ProtoEncoder();

  static {
    p32.x(p32.o(k73.class, new p33(1, n63.DEFAULT)));
    p32.x(p32.o(k73.class, new p33(2, n63.DEFAULT)));
  }

  @Override
  public final void encode(Object object, Object dataEncoder) {
    // Every call throws: a null object gives NullPointerException, and anything else gives
    // ClassCastException.
    if (object == null) {
      wp1 objectEncoderContext = (wp1) dataEncoder;
      throw null;
    }
    throw new ClassCastException();
  }
}
