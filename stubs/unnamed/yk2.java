// Stand-in for CameraX's SurfaceRequest: c its dynamic range.
package unnamed;

public final class yk2 {
    public final DynamicRange c;

    public yk2(int bitDepth) {
        this.c = new DynamicRange(bitDepth);
    }

    public static final class DynamicRange {
        public final int bitDepth;

        public DynamicRange(int bitDepth) {
            this.bitDepth = bitDepth;
        }

        /** 10-bit HDR. */
        public boolean a() {
            return bitDepth == 10;
        }
    }
}
