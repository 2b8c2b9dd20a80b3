// Stand-in for a library value that keeps a name.
package unnamed;

public class uf1 {
    public final String a;

    public uf1(String name) {
        this.a = name;
    }
}
