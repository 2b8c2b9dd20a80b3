// Stand-in for Crashlytics' report Event.Application builder: a the execution, a() builds.
package unnamed;

public final class nf {
    public Object a;

    public t30 a() {
        return new of(a);
    }
}
