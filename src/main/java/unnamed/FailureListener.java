/*
 * Callback that receives a failure's int code, its Throwable and a byte payload.
 */
package unnamed;

public interface FailureListener {

    void onFailure(int code, Throwable error, byte[] payloadBytes);
}
