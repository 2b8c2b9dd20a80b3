// Stand-in for kotlinx.coroutines' JobNode: a completion handler.
package unnamed;

public interface j81 {
    // onCancelling: whether it runs when the job starts cancelling rather than when it completes.
    boolean j();

    void invoke(Throwable cause);
}
