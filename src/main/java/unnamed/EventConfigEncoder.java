package unnamed;

public final class EventConfigEncoder
implements vp1 {
    public static final EventConfigEncoder INSTANCE = new EventConfigEncoder();

    @Override
    public final void encode(Object object, Object object2) {
        // Every path throws: NullPointerException for null, ClassCastException for anything else.
        if (object == null) {
            wp1 writer = (wp1)object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Five field descriptors, numbered 1 to 5, all with DEFAULT encoding.
        p32.x(p32.o(k73.class, new p33(1, n63.DEFAULT)));
        p32.x(p32.o(k73.class, new p33(2, n63.DEFAULT)));
        p32.x(p32.o(k73.class, new p33(3, n63.DEFAULT)));
        p32.x(p32.o(k73.class, new p33(4, n63.DEFAULT)));
        p32.x(p32.o(k73.class, new p33(5, n63.DEFAULT)));
    }
}
