// Stand-in for CallbackToFutureAdapter.Resolver: takes the completer, names the future.
package unnamed;

public interface hp {
    Object p(gp completer);
}
