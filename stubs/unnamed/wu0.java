// Stand-in for media3's Format.
package unnamed;

public final class wu0 {
    public String sampleMimeType;
}
