// Stand-in for media3's SubtitleParser.
package unnamed;

public interface SubtitleParser {
}
