// Stand-in for Firebase encoders' ObjectEncoderContext: receives each field of a value under its key.
package unnamed;

import java.io.IOException;

public interface EncoderContext {
    void add(FieldDescriptor field, Object value) throws IOException;
}
