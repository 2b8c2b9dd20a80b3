package unnamed;

public final class EncodedNode extends b0 {

    public int cachedSize = -1;

    public EncodedNode() {
        super(0);
    }

    public EncodedNode(m[] collection) {
        super(collection);
    }

    public EncodedNode(n node) {
        super(node);
    }

    @Override
    public void h(qy0 codedOutputStreamByteBuffer, boolean withTag) {
        if (withTag) {
            // The tag byte is written only on request; the length and body follow either way.
            codedOutputStreamByteBuffer.R(48);
        }

        a60 outputStream = codedOutputStreamByteBuffer.G();
        int element = this.b.length;
        int i = 0;
        // Small sequences keep their encoded elements so each is resolved only once.
        if (this.cachedSize < 0 && element <= 16) {
            z[] primitives = new z[element];

            for (int index = 0; index < element; ++index) {
                m item = this.b[index];
                z primitive = item.b().m();
                primitives[index] = primitive;
            }

            int length = 0;
            int count = primitives.length;

            for (int index = 0; index < count; ++index) {
                length += primitives[index].i();
            }

            this.cachedSize = length;
            codedOutputStreamByteBuffer.Z(length);

            for (; i < count; ++i) {
                primitives[i].h(outputStream, true);
            }
        } else {
            // Larger sequences resolve each element again while writing.
            codedOutputStreamByteBuffer.Z(this.computeSize());

            for (; i < element; ++i) {
                this.b[i].b().m().h(outputStream, true);
            }
        }
    }

    @Override
    public int i() {
        int bodySize = this.computeSize();
        // One tag byte, then the length field sized by fi2.a, then the body.
        return fi2.a(bodySize) + 1 + bodySize;
    }

    @Override
    public z m() {
        return this;
    }

    @Override
    public z n() {
        return this;
    }

    public final int computeSize() {
        // A negative cachedSize marks the sum as not yet taken; any other value is returned as
        // stored.
        if (this.cachedSize < 0) {
            int count = this.b.length;
            int total = 0;

            for (int index = 0; index < count; ++index) {
                m item = this.b[index];
                z primitive = item.b().m();
                total += primitive.i();
            }

            this.cachedSize = total;
        }

        return this.cachedSize;
    }
}
