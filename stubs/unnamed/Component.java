// Stand-in for Firebase components' Component: factory makes its instance.
package unnamed;

public final class Component {
    public ComponentFactory factory;
}
