// Stand-in for kotlinx.coroutines' DisposableHandle: the handle of an attached handler.
package unnamed;

public interface DisposableHandle {
}
