// Stand-in for Kotlin's iteration and collection failure helpers.
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper {
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void invalidArgument() {
        throw new IllegalArgumentException();
    }

    public static void listIsEmpty() {
        throw new NoSuchElementException("List is empty.");
    }
}
