// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection.
package unnamed;

public interface ni0 {
    Object e();
}
