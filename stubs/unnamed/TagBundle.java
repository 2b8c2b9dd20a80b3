// Stand-in for CameraX's TagBundle: EMPTY_TAGBUNDLE is the empty bundle.
package unnamed;

public final class TagBundle {
    public static final TagBundle EMPTY_TAGBUNDLE = new TagBundle();
}
