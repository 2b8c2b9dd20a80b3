// Stand-in for a library value made from a name.
package unnamed;

public class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
