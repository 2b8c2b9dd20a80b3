/*
 * Runs the SMB request's blocking call and, through the owner's handler, answers the method result
 * with either the entry list or an SMB_ERROR error.
 */
package unnamed;

import java.util.List;

/** Runs an SMB request off the main thread and answers on the main thread. */
public final class TaskRunnable implements Runnable {
    public final SmbRequest request;
    public final ImageTranscoder owner;
    public final MethodResult result;

    public TaskRunnable(SmbRequest request, ImageTranscoder owner, MethodResult result, int mode) {
        this.request = request;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            List reply = request.call();
            owner.handler.post(() -> result.success(reply));
        } catch (Exception e) {
            // An exception without a message falls back to toString, so the error text is never
            // null.
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            owner.handler.post(() -> result.error("SMB_ERROR", message, null));
        }
    }
}
