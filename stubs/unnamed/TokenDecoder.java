// Stand-in for a library's token decoder, made from a context and its helpers.
package unnamed;

import android.content.Context;

public final class TokenDecoder {
    public final Context context;
    public final SimpleLogger logger;
    public final IdGenerator idGenerator;
    public final int mode;

    public TokenDecoder(Context context, SimpleLogger logger, IdGenerator idGenerator, int mode) {
        this.context = context;
        this.logger = logger;
        this.idGenerator = idGenerator;
        this.mode = mode;
    }
}
