// Stand-in for media3's SeekMap.
package unnamed;

public interface c82 {
    boolean e();

    b82 i(long timeUs);

    long k();
}
