// Stand-in for BouncyCastle's OutputLengthException.
package unnamed;

public final class OutputLengthError extends DataLengthError {
    public OutputLengthError(String message) {
        super(message);
    }
}
