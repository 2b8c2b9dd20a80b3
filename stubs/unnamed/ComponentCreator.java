// Stand-in for a Firebase component registrar's factory.
package unnamed;

public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
