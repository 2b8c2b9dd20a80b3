// Stand-in for the value a ValueProvider supplies.
package unnamed;

public interface ProvidedValue {
}
