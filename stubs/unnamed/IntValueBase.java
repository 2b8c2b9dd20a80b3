// Stand-in for the library's int value base class.
package unnamed;

public class IntValueBase {
    public IntValueBase(int value) {
    }
}
