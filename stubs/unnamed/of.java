// Stand-in for Crashlytics' report Event.Application value: a its execution.
package unnamed;

public final class of extends t30 {
    public final Object a;

    public of(Object a) {
        this.a = a;
    }

    @Override
    public nf a() {
        nf builder = new nf();
        builder.a = a;
        return builder;
    }
}
