// Stand-in for Firebase components' Deferred.DeferredHandler.
package unnamed;

public interface ld0 {
    void d(ly1 provider);
}
