package unnamed;

/** The source of an image to transcode: bytes or a file. */
public abstract class ImageInput {
}
