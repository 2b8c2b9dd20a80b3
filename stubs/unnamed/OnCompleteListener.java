// Stand-in for Play services' OnCompleteListener, called with a CompletedTask (TaskCompleteListener is the one called with a Task).
package unnamed;

public interface OnCompleteListener {
    void onComplete(CompletedTask task);
}
