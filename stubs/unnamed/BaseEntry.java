// Stand-in for the library's entry base class: its kind.
package unnamed;

public class BaseEntry {
    public final int kind;

    public BaseEntry(int kind) {
        this.kind = kind;
    }
}
