// Stand-in for Play services measurement's network response callback: code, error, body.
package unnamed;

public interface c44 {
    void a(int code, Exception error, byte[] body);
}
