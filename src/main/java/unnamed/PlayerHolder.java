package unnamed;

/** Marks that the TLS setup for the control connection has been done. */
public final class PlayerHolder {
    public PlayerHolder(int mode) {
    }
}
