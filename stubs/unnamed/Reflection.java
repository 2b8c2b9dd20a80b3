// Stand-in for Kotlin's Reflection: its shared reflection factory.
package unnamed;

public final class Reflection {
    public static final Reflection factory = new Reflection();
}
