// Stand-in for BouncyCastle's DataLengthException.
package unnamed;

public class DataLengthError extends RuntimeException {
    public DataLengthError(String message) {
        super(message);
    }
}
