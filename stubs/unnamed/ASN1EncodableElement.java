// Stand-in for BouncyCastle's ASN1Encodable (named apart from it: FieldAndEncodingTest uses both): toASN1Primitive.
package unnamed;

public interface ASN1EncodableElement {
    ASN1Primitive toASN1Primitive();
}
