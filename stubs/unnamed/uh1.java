// Stand-in for media3's MediaCodecDecoderException: s the codec's diagnostic info.
package unnamed;

public final class uh1 extends Exception {
    public String s;
}
