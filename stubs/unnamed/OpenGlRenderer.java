// Stand-in for CameraX's OpenGlRenderer: initialized, its glThread, the currentInputFormat, the externalTextureId; useAndConfigureProgramWithTexture(texture) reconfigures the program (nothing to rebuild here).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OpenGlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public InputFormat currentInputFormat = InputFormat.DEFAULT;
    public int externalTextureId;

    public void useAndConfigureProgramWithTexture(int texture) {
    }
}
