// Stand-in for a library callback taking an index and a value.
package unnamed;

public interface qm {
    void j(int index, Object value);
}
