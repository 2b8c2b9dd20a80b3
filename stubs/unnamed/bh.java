// Stand-in for Firebase's LibraryVersion: a library name and its version.
package unnamed;

public final class bh {
    public final String a;
    public final String b;

    public bh(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
