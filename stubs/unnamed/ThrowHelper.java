// Stand-in for Kotlin's iteration failure helper.
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper {
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void listIsEmpty() {
        throw new NoSuchElementException("List is empty.");
    }
}
