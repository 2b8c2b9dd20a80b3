// Stand-in for a Firebase Flutter plugin's task completion: b for void results, c for values.
package unnamed;

public final class ls0 {
    public static void b(wl2 task, vo0 result) {
        if (task.b == null) {
            result.a(null);
        } else {
            result.b(task.b);
        }
    }

    public static void c(wl2 task, vo0 result) {
        if (task.b == null) {
            result.a(task.a);
        } else {
            result.b(task.b);
        }
    }
}
