// Stand-in for Play services' Task once complete: a the result, b the failure (null on success).
package unnamed;

public final class wl2 {
    public final Object a;
    public final Exception b;

    public wl2(Object result, Exception failure) {
        this.a = result;
        this.b = failure;
    }
}
