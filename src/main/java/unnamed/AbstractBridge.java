package unnamed;

/**
 * Declares no members of its own beyond those inherited from BridgeBase.
 */
public abstract class AbstractBridge extends BridgeBase {

}
