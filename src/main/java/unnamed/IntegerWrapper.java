/*
 * Wraps a fixed int, which the constructor hands to the base class.
 */
package unnamed;

public final class IntegerWrapper extends IntValueBase {
    public IntegerWrapper(int value) {
        super(value);
    }
}
