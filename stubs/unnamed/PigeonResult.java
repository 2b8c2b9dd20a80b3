// Stand-in for a Firebase plugin's pigeon Result: success with the value, or error with the failure.
package unnamed;

public interface PigeonResult {
    void success(Object value);

    void error(Throwable error);
}
