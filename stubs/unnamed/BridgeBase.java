// Stand-in for the library's bridge base class.
package unnamed;

public abstract class BridgeBase {
}
