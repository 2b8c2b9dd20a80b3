// Stand-in for media3's MediaCodecRenderer.DecoderInitializationException (decoder init failed): diagnosticInfo, the codec's diagnostic info.
package unnamed;

public final class DecoderInitializationException extends Exception {
    public String diagnosticInfo;
}
