// Stand-in for CameraX's plane wrapper, handed as an owner to an s41.
package unnamed;

public final class x22 implements t41 {
}
