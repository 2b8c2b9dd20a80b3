// Stand-in for the input type of the library's second transform.
package unnamed;

public interface TransformInput {
}
