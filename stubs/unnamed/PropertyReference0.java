// Stand-in for Kotlin's PropertyReference0: a property reference bound to its receiver.
package unnamed;

public abstract class PropertyReference0 implements KCallable {
    public final Object receiver;

    public PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public abstract KCallable computeReflected();
}
