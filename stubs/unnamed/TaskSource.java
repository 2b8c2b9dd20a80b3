// Stand-in for the library's task source: hands out the next task.
package unnamed;

public interface TaskSource {
    ScheduledTask take();
}
