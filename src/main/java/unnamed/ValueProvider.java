/*
 * Abstract supplier whose subclasses produce a ProvidedValue through get().
 */
package unnamed;

public abstract class ValueProvider {

    public abstract ProvidedValue get();
}
