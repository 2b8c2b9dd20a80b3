// Stand-in for the library's int value base class.
package unnamed;

public class IntValueBase {
    public final int value;

    public IntValueBase(int value) {
        this.value = value;
    }
}
