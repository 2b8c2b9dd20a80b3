// Stand-in for media3's MediaChunkIterator: next, and the chunk's start and end times.
package unnamed;

public interface MediaChunkIterator {
    boolean next();

    long getChunkStartTimeUs();

    long getChunkEndTimeUs();
}
