package unnamed;

public final class ReflectiveWrapper
extends PropertyReference0
implements KProperty0 {
    @Override
    public final Object get() {
        // Returns the simple class name of receiver.
        return this.receiver.getClass().getSimpleName();
    }

    @Override
    public final KCallable computeReflected() {
        // Throws NullPointerException if Reflection.factory is null.
        Reflection.factory.getClass();
        return this;
    }

    public ReflectiveWrapper(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
