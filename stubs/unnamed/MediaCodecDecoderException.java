// Stand-in for media3's MediaCodecDecoderException (decoding failed): errorCode, the codec's error code.
package unnamed;

public final class MediaCodecDecoderException extends Exception {
    public int errorCode;
}
