package unnamed;

/** Allows a status result to be provided. */
public interface ResultCallback {
    /**
     * Receives the status result as a single GmsResult value.
     */
    void onResult(GmsResult status);
}
