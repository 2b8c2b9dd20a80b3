// Stand-in for Kotlin's Pair: b first, e second.
package unnamed;

public final class tr1 {
    public final Object b;
    public final Object e;

    public tr1(Object first, Object second) {
        this.b = first;
        this.e = second;
    }
}
