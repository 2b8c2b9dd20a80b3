// Stand-in for a library's shared default instance.
package unnamed;

public final class ns2 {
    public static final ns2 a = new ns2();
}
