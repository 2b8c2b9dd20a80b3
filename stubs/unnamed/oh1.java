// Stand-in for media3's MediaCodecRenderer's DecoderInitializationException: b the codec error code.
package unnamed;

public final class oh1 extends Exception {
    public int b;
}
