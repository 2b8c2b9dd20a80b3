// Stand-in for Firebase's LibraryVersion, made from a library name and its version.
package unnamed;

public final class bh {
    public final String name;
    public final String version;

    public bh(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
