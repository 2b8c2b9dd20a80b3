/*
 * An image input read from a file.
 */
package unnamed;

import java.io.File;

public final class FileImageInput extends ImageInput {
    public final File file;

    public FileImageInput(File file) {
        this.file = file;
    }
}
