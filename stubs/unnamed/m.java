// Stand-in for BouncyCastle's ASN1Encodable: b() is toASN1Primitive.
package unnamed;

public interface m {
    z b();
}
