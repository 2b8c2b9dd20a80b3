// Stand-in for a library's token decoder, made from a context and its helpers.
package unnamed;

import android.content.Context;

public final class TokenDecoder {
    public TokenDecoder(Context context, SimpleLogger logger, IdGenerator idGenerator, int mode) {
    }
}
