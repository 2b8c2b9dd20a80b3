// Stand-in for Guava's AbstractMapBasedMultimap: the multimap whose map views these are.
package unnamed;

public class MultimapBase {
}
