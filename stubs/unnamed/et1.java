// Stand-in for a library's failure reporter: prints the failure and goes on.
package unnamed;

public final class et1 {
    public static void n(Throwable t) {
        t.printStackTrace();
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
