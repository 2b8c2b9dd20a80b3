// Stand-in for javax.inject.Provider (Dagger): get gives the value.
package unnamed;

public interface jy1 {
    Object get();
}
