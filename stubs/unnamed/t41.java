// Stand-in for the owner handed to an s41.
package unnamed;

public interface t41 {
}
