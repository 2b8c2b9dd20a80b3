// Stand-in for Firebase components' Component: f its factory.
package unnamed;

public final class xy {
    public bz f;
}
