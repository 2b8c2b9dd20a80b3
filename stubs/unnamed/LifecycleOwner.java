// Stand-in for androidx's LifecycleOwner-style owner interface.
package unnamed;

public interface LifecycleOwner {
}
