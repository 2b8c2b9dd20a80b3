// Stand-in for media3's AudioSink.WriteException: errorCode, the write error code.
package unnamed;

public final class AudioSinkWriteException extends Exception {
    public int errorCode;
}
