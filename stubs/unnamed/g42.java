// Stand-in for Firebase transport's metadata entry: a name, b value.
package unnamed;

public final class g42 {
    public final String a;
    public final String b;

    public g42(String name, String value) {
        this.a = name;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g42 && a.equals(((g42) other).a) && b.equals(((g42) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
