// Stand-in for the image picker's MediaPath: a the cached file path, b the MIME type or null.
package unnamed;

public final class g41 {
    public final String a;
    public final String b;

    public g41(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
