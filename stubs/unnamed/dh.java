// Stand-in for Firebase transport's Uploader: c the event store, i the client-health store.
package unnamed;

public final class dh {
    public Object c;
    public Object i;
}
