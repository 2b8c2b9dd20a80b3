// Stand-in for the library's status exception: an exception carrying a status code.
package unnamed;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status, String message) {
        super(message);
        this.status = status;
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
