// Stand-in for Kotlin's Reflection: its shared reflection factory.
package unnamed;

public final class o02 {
    public static final o02 a = new o02();
}
