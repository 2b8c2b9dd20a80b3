// Stand-in for Firebase's LibraryVersion, made from a library name and its version.
package unnamed;

public final class bh {
    public bh(String name, String version) {
    }
}
