// Stand-in for Firebase transport's Uploader: c the event store, i the client-health store.
package unnamed;

public final class dh {
    public final Object c;
    public final Object i;

    public dh(Object eventStore, Object clientHealthStore) {
        this.c = eventStore;
        this.i = clientHealthStore;
    }
}
