// Stand-in for a library callback with one no-argument method.
package unnamed;

public interface bn0 {
    void h();
}
