// Stand-in for a library exception that carries a cause and an error code.
package unnamed;

public class CodedExceptionBase extends Exception {
    public final int code;

    public CodedExceptionBase(Exception cause, int code) {
        super(cause);
        this.code = code;
    }
}
