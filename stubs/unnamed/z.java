// Stand-in for BouncyCastle's ASN1Primitive: h encode, i encoded length, m toDERObject, n toDLObject.
package unnamed;

public abstract class z implements m {
    public abstract void h(qy0 out, boolean withTag);

    public abstract int i();

    public z m() {
        return this;
    }

    public z n() {
        return this;
    }

    @Override
    public z b() {
        return this;
    }
}
