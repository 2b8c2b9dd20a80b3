// Stand-in for Firebase transport's PersistedEvent: a the id, b the context, c the event.
package unnamed;

public final class kh {
    public final long a;
    public final ii b;
    public final og c;

    public kh(long id, ii context, og event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
