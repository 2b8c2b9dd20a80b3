// Stand-in for BouncyCastle's ASN1Sequence: its elements.
package unnamed;

public abstract class ASN1Sequence extends ASN1Primitive {
    public final ASN1EncodableElement[] elements;

    // As ASN1Sequence(): an empty sequence.
    public ASN1Sequence(int unused) {
        this.elements = new ASN1EncodableElement[0];
    }

    public ASN1Sequence(ASN1EncodableElement[] elements) {
        this.elements = elements.clone();
    }

    public ASN1Sequence(ASN1EncodableVector vector) {
        this.elements = vector.elements.toArray(new ASN1EncodableElement[0]);
    }
}
