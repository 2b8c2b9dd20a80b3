/*
 * Holds two int counters, both starting at zero, on an entry whose base class is built with 2.
 */
package unnamed;

public final class Counters extends BaseEntry {
    public int countA = 0;
    public int countB = 0;

    public Counters() {
        super(2);
    }
}
