// Stand-in for Flutter's MethodChannel.Result: success, error(code, message, details), not implemented.
package unnamed;

public interface MethodResult {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
