// Stand-in for a library predicate over x92.
package unnamed;

public interface dh2 {
    boolean b(x92 value);
}
