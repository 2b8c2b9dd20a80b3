// Stand-in for CameraX's OpenGlRenderer input format.
package unnamed;

public enum InputFormat {
    DEFAULT, YUV
}
