// Stand-in for a part of Crashlytics' report Execution (pf) (an abstract value type).
package unnamed;

public abstract class d30 {
}
