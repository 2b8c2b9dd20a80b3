// Stand-in for a Firebase Flutter plugin's task completion: b for void results, c for values.
package unnamed;

public final class ls0 {
    public static void b(CompletedTask task, vo0 result) {
        if (task.exception == null) {
            result.a(null);
        } else {
            result.b(task.exception);
        }
    }

    public static void c(CompletedTask task, vo0 result) {
        if (task.exception == null) {
            result.a(task.result);
        } else {
            result.b(task.exception);
        }
    }
}
