// Stand-in for BouncyCastle's ASN1Primitive: encode, encodedLength, toDERObject, toDLObject.
package unnamed;

public abstract class ASN1Primitive implements ASN1EncodableElement {
    public abstract void encode(ASN1OutputStream out, boolean withTag);

    public abstract int encodedLength();

    public ASN1Primitive toDERObject() {
        return this;
    }

    public ASN1Primitive toDLObject() {
        return this;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return this;
    }
}
