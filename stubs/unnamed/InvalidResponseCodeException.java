// Stand-in for media3's HttpDataSource.InvalidResponseCodeException: responseCode, the HTTP response code.
package unnamed;

import java.io.IOException;

public final class InvalidResponseCodeException extends IOException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        this.responseCode = responseCode;
    }
}
