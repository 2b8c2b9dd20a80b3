// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection.
package unnamed;

public interface CriticalSection {
    Object execute();
}
