package unnamed;

/** Allows a status result to be provided. */
public interface ResultCallback {
    /**
     * Receives the status result as a single sr2 value.
     */
    void onResult(sr2 status);
}
