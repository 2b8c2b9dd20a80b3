// Stand-in for the library's entry base class, made with its kind.
package unnamed;

public class BaseEntry {
    public BaseEntry(int kind) {
    }
}
