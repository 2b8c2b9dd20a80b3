package unnamed;

public abstract class AbstractCounterTask extends i33 {

    /**
     * Every instance starts with the inherited b at 0.
     */
    public AbstractCounterTask() {
        b = 0;
    }
}
