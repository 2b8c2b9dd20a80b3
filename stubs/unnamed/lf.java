// Stand-in for Crashlytics' report Event builder: a() builds the event.
package unnamed;

public final class lf {
    public t30 c;

    public mf a() {
        return new mf(c);
    }
}
