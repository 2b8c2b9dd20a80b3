// Stand-in for CallbackToFutureAdapter.Completer.
package unnamed;

public final class Completer {
}
