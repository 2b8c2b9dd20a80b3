/*
 * Supplies a TaskQueue through a single getter.
 */
package unnamed;

public interface TaskProvider {
    TaskQueue getTaskRunner();
}
