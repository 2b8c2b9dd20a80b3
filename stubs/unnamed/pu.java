// Stand-in for an owner handed to an s41.
package unnamed;

public final class pu implements t41 {
}
