// Stand-in for Play services' Task: the outcome of an asynchronous job.
package unnamed;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
