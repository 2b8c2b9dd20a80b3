package unnamed;

/**
 * Declares no members of its own beyond those inherited from xr3.
 */
public abstract class AbstractBridge extends xr3 {

}
