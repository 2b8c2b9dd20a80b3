// Stand-in for sqflite's success callback.
package unnamed;

public interface SuccessCallback {
    void success(Object value);
}
