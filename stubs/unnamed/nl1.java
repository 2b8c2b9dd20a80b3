// Stand-in for Flutter's MethodChannel.Result: c success, b error(code, message, details), a not implemented.
package unnamed;

public interface nl1 {
    void c(Object value);

    void b(String code, String message, Object details);

    void a();
}
