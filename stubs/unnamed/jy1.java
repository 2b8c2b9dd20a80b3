// Stand-in for javax.inject's Provider.
package unnamed;

public interface jy1 {
    Object get();
}
