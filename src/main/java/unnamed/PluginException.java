/*
 * Runtime exception holding a code, a message and details; getMessage returns the stored message
 * field, since none is passed to the RuntimeException constructor.
 */
package unnamed;

public final class PluginException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public PluginException(String code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
