// Stand-in for Flutter's StandardMethodCodec; the messenger stand-in passes plain Java values, so it has no work.
package unnamed;

public final class Codecs {
    public static final Codecs DEFAULT = new Codecs();
}
