// Stand-in for Firebase components' ComponentFactory.
package unnamed;

public interface bz {
    Object create(yy container);
}
