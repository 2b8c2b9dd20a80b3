// Stand-in for CameraX's quirk: devices that use the torch as flash.
package androidx.camera.camera2.internal.compat.quirk;

public class UseTorchAsFlashQuirk {
}
