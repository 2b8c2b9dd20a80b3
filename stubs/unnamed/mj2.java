// Stand-in for a library function interface.
package unnamed;

public interface mj2 {
    Object apply(Object value);
}
