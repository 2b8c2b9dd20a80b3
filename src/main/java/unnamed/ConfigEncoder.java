package unnamed;

public final class ConfigEncoder
implements vp1 {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    @Override
    public final void encode(Object object, Object object2) {
        // Every path throws. A null value gives NullPointerException from throw null, and any
        // other value gives ClassCastException.
        if (object == null) {
            wp1 writer = (wp1)object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Builds four field descriptors, numbered 1 to 4, with DEFAULT encoding.
        p32.x(p32.o(k73.class, new p33(1, n63.DEFAULT)));
        p32.x(p32.o(k73.class, new p33(2, n63.DEFAULT)));
        p32.x(p32.o(k73.class, new p33(3, n63.DEFAULT)));
        p32.x(p32.o(k73.class, new p33(4, n63.DEFAULT)));
    }
}
