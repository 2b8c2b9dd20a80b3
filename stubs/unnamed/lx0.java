// Stand-in for CameraX's OpenGlRenderer input format.
package unnamed;

public enum lx0 {
    DEFAULT, YUV
}
