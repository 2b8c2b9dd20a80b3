// Stand-in for Firebase components' Deferred.DeferredHandler.
package unnamed;

public interface DeferredHandler {
    void handle(FirebaseProvider provider);
}
