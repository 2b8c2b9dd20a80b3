// Stand-in for a library value made from a name.
package unnamed;

public class uf1 {
    public final String name;

    public uf1(String name) {
        this.name = name;
    }
}
