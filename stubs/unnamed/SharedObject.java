// Stand-in for a library's shared lock object.
package unnamed;

public final class SharedObject {
}
