// Stand-in for androidx's CallbackToFutureAdapter.Completer.
package unnamed;

public final class FutureCompleter {
}
