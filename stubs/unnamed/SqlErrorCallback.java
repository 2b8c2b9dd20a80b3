// Stand-in for sqflite's error callback: details and message.
package unnamed;

public interface SqlErrorCallback {
    void onError(Object details, String message);
}
