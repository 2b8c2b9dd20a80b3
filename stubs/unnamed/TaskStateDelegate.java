// Stand-in for the task-state delegate a TaskStateProvider hands out.
package unnamed;

public interface TaskStateDelegate {
}
