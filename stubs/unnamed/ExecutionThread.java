// Stand-in for Crashlytics' report Execution.Thread base (an abstract value type).
package unnamed;

public abstract class ExecutionThread {
}
