// Stand-in for CallbackToFutureAdapter.Resolver: takes the completer, names the future.
package unnamed;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
