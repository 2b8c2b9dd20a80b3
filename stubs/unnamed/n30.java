// Stand-in for a part of Crashlytics' report Execution (an abstract value type).
package unnamed;

public abstract class n30 {
}
