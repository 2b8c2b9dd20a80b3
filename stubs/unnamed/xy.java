// Stand-in for Firebase components' Component: f its factory.
package unnamed;

public final class xy {
    public final bz f;

    public xy(bz factory) {
        this.f = factory;
    }
}
