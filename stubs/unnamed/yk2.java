// Stand-in for CameraX's SurfaceRequest: c its dynamic range.
package unnamed;

public final class yk2 {
    public DynamicRange c;

    public static final class DynamicRange {
        public int bitDepth;

        /** 10-bit HDR. */
        public boolean a() {
            return bitDepth == 10;
        }
    }
}
