package unnamed;

public final class ReflectiveWrapper
extends zx1
implements ov0 {
    @Override
    public final Object b() {
        // Returns the simple class name of e.
        return this.e.getClass().getSimpleName();
    }

    @Override
    public final e91 d() {
        // Throws NullPointerException if o02.a is null.
        o02.a.getClass();
        return this;
    }

    public ReflectiveWrapper(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
