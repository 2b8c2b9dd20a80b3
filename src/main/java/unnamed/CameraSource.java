package unnamed;

/** Image source that can be chosen by the user. */
public enum CameraSource {
    CAMERA(0),
    GALLERY(1);

    public static final CameraSourceCompanion Companion = new CameraSourceCompanion();

    /**
     * The code is fixed per constant, 0 or 1, and does not depend on the ordinal.
     */
    public final int getCode() {
        return code;
    }

    private final int code;

    CameraSource(int code) {
        this.code = code;
    }
}
