// Stand-in for Play services measurement's network response callback: code, error, body.
package unnamed;

public interface NetworkResponseCallback {
    void onResponse(int code, Exception error, byte[] body);
}
