// Stand-in for CameraX's SurfaceRequest: dynamicRange its dynamic range.
package unnamed;

public final class SurfaceRequest {
    public DynamicRange dynamicRange;

    public static final class DynamicRange {
        public int bitDepth;

        /** 10-bit HDR. */
        public boolean is10BitHdr() {
            return bitDepth == 10;
        }
    }
}
