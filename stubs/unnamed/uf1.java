// Stand-in for a library value made from a name.
package unnamed;

public class uf1 {
    public uf1(String name) {
    }
}
