// Stand-in for the library's unchecked status exception: code, message and the original cause.
package unnamed;

public final class MappedStatusException extends RuntimeException {
    public final int code;

    public MappedStatusException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
