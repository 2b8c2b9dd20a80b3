// Stand-in for Play services' Task once complete: a the result, b the failure (null on success).
package unnamed;

public final class wl2 {
    public Object a;
    public Exception b;
}
