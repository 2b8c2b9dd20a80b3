// Stand-in for a FlutterFire plugin's task-completion listeners (the bodies of its listenToVoidResponse and
// listenToResponse): forwardVoid for void results, forward for values; a failed task's exception goes to error.
package unnamed;

public final class TaskResultForwarder {
    public static void forwardVoid(CompletedTask task, PigeonResult result) {
        if (task.exception == null) {
            result.success(null);
        } else {
            result.error(task.exception);
        }
    }

    public static void forward(CompletedTask task, PigeonResult result) {
        if (task.exception == null) {
            result.success(task.result);
        } else {
            result.error(task.exception);
        }
    }
}
