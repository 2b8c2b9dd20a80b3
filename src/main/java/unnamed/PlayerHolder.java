package unnamed;

/** Marks that the TLS setup for the control connection has been done. */
public final class PlayerHolder {
    public final int mode;

    public PlayerHolder(int mode) {
        this.mode = mode;
    }
}
