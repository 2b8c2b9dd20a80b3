// Stand-in for media3's SubtitleParser.Factory.
package unnamed;

public interface gh1 {
    boolean a(wu0 format);

    int g(wu0 format);

    oj2 e(wu0 format);
}
