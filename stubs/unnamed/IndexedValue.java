// Stand-in for a library's small state holder (CryptoWrapper's mode 7 state).
package unnamed;

public final class IndexedValue {
    public final int value;

    public IndexedValue(int value) {
        this.value = value;
    }
}
