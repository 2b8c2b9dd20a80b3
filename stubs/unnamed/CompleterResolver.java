// Stand-in for androidx's CallbackToFutureAdapter.Resolver.
package unnamed;

public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer);
}
