/*
 * Declares a single size() method that returns an int count.
 */
package unnamed;

public interface Sized {

    int size();
}
