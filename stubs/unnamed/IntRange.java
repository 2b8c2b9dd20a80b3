// Stand-in for Kotlin's IntRange.
package unnamed;

public final class IntRange extends IntProgressionBase {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
