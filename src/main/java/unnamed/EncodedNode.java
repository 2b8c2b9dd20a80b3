/*
 * Encodes a sequence of elements in DER form and caches the summed encoded length of its elements
 * in cachedSize, which encodedLength and later encode calls reuse. On the first encode of a
 * sequence with at most 16 elements, encode converts each element once, sums and stores their
 * lengths, and writes those same converted objects. In every other case it takes the length from
 * computeSize and converts each element again while writing it.
 */
package unnamed;

public final class EncodedNode extends ASN1Sequence {

    /**
     * Minus one means the body length has not been computed yet; once a value is set, it is never
     * recomputed.
     */
    public int cachedSize = -1;

    public EncodedNode() {
        super(0);
    }

    public EncodedNode(ASN1EncodableElement[] elements) {
        super(elements);
    }

    public EncodedNode(ASN1EncodableVector vector) {
        super(vector);
    }

    @Override
    public void encode(ASN1OutputStream out, boolean withTag) {
        if (withTag) {
            // 48 is 0x30, the constructed SEQUENCE tag.
            out.write(48);
        }

        DEROutputStream derOut = out.getDERSubStream();
        int elementCount = this.elements.length;
        int i = 0;
        // Small sequences keep their encoded elements so each is resolved only once.
        if (this.cachedSize < 0 && elementCount <= 16) {
            ASN1Primitive[] primitives = new ASN1Primitive[elementCount];

            for (int index = 0; index < elementCount; ++index) {
                primitives[index] = this.elements[index].toASN1Primitive().toDERObject();
            }

            int length = 0;
            int count = primitives.length;

            for (int index = 0; index < count; ++index) {
                length += primitives[index].encodedLength();
            }

            this.cachedSize = length;
            out.writeLength(length);

            for (; i < count; ++i) {
                primitives[i].encode(derOut, true);
            }
        } else {
            // This branch runs when a length is already cached or there are more than 16 elements,
            // and each element is converted again for writing.
            out.writeLength(this.computeSize());

            for (; i < elementCount; ++i) {
                this.elements[i].toASN1Primitive().toDERObject().encode(derOut, true);
            }
        }
    }

    @Override
    public int encodedLength() {
        int bodySize = this.computeSize();
        // One tag byte, then the length field sized by StreamUtil.calculateBodyLength, then the body.
        return StreamUtil.calculateBodyLength(bodySize) + 1 + bodySize;
    }

    @Override
    public ASN1Primitive toDERObject() {
        return this;
    }

    @Override
    public ASN1Primitive toDLObject() {
        return this;
    }

    /**
     * Sums each element's DER encoded length on the first call and caches the total. For example,
     * elements of lengths 3 and 5 give 8, and later calls return 8 without walking the elements
     * again.
     */
    public final int computeSize() {
        if (this.cachedSize < 0) {
            int count = this.elements.length;
            int total = 0;

            for (int index = 0; index < count; ++index) {
                total += this.elements[index].toASN1Primitive().toDERObject().encodedLength();
            }

            this.cachedSize = total;
        }

        return this.cachedSize;
    }
}
