// Stand-in for Kotlin's PropertyReference0: a property reference bound to its receiver.
package unnamed;

public abstract class zx1 implements e91 {
    public final Object e;

    public zx1(Object receiver, Class owner, String name, String signature, int flags) {
        this.e = receiver;
    }

    // computeReflected
    public abstract e91 d();
}
