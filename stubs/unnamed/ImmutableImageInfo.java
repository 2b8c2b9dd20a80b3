// Stand-in for CameraX's ImmutableImageInfo: tags, timestamp, rotation, sensor-to-buffer matrix, flash state.
package unnamed;

import android.graphics.Matrix;

/**
 * Only public fields, without the getters that CameraX's ImageInfo declares, such as getTimestamp.
 */
public final class ImmutableImageInfo implements ImageInfo {
    public final TagBundle tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }
}
