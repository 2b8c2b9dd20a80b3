// Stand-in for CameraX's DynamicRangesCompatApi33Impl, made from the camera's dynamic range profiles.
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class DynamicRangeProfilesHolder {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesHolder(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
