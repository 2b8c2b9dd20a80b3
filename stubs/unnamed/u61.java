// Stand-in for Kotlin's IntRange.
package unnamed;

public final class u61 extends IntProgressionBase {
    public u61(int first, int last, int step) {
        super(first, last, step);
    }
}
