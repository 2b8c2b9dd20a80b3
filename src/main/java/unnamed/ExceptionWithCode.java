/*
 * An exception carrying a cause and an int code, both handed unchanged to the base class.
 */
package unnamed;

public final class ExceptionWithCode extends CodedExceptionBase {
    public ExceptionWithCode(Exception cause, int code) {
        super(cause, code);
    }
}
