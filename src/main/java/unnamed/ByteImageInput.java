/*
 * An image input held in memory as a byte array.
 */
package unnamed;

public final class ByteImageInput extends ImageInput {
    public final byte[] bytes;

    public ByteImageInput(byte[] bytes) {
        this.bytes = bytes;
    }
}
