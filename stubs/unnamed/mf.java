// Stand-in for Crashlytics' report Event: c its application part; a() a builder holding its parts.
package unnamed;

public final class mf {
    public final t30 c;

    public mf(t30 c) {
        this.c = c;
    }

    public lf a() {
        lf builder = new lf();
        builder.c = c;
        return builder;
    }
}
