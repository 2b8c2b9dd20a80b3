// Stand-in for the library's task runner queue.
package unnamed;

public interface TaskQueue {
}
