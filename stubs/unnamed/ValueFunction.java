// Stand-in for a synchronous function behind an async transform.
package unnamed;

public interface ValueFunction {
    Object compute(Object input);
}
