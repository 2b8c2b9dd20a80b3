// Stand-in for kotlinx.coroutines' JobNode: a completion handler.
package unnamed;

public interface JobNode {
    // onCancelling: whether it runs when the job starts cancelling rather than when it completes.
    boolean getOnCancelling();

    void invoke(Throwable cause);
}
