// Stand-in for BouncyCastle's ASN1Sequence: the elements b.
package unnamed;

public abstract class b0 extends z {
    public final m[] b;

    // As ASN1Sequence(): an empty sequence.
    public b0(int unused) {
        this.b = new m[0];
    }

    public b0(m[] elements) {
        this.b = elements.clone();
    }

    public b0(n vector) {
        this.b = vector.a.toArray(new m[0]);
    }
}
